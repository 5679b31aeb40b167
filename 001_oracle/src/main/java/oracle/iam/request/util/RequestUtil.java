package oracle.iam.request.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import oracle.iam.request.vo.RequestContext;

/**
 * Request helpers. A RequestContext is handed out with its fields encrypted (AES, with a key made
 * by this server run), so that only the server can read or forge one.
 */
public final class RequestUtil {

    private static final RequestUtil INSTANCE = new RequestUtil();

    private final SecretKey key;

    private RequestUtil() {
        try {
            key = KeyGenerator.getInstance("AES").generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static RequestUtil getInstance() {
        return INSTANCE;
    }

    public RequestContext encryptRequestContext(RequestContext context) throws GeneralSecurityException {
        return new RequestContext(crypt(Cipher.ENCRYPT_MODE, context.getRequestId()), crypt(Cipher.ENCRYPT_MODE, context.getLoginUserId()),
                crypt(Cipher.ENCRYPT_MODE, context.getLoginUserRole()));
    }

    public RequestContext decryptRequestContext(RequestContext context) throws GeneralSecurityException {
        return new RequestContext(crypt(Cipher.DECRYPT_MODE, context.getRequestId()), crypt(Cipher.DECRYPT_MODE, context.getLoginUserId()),
                crypt(Cipher.DECRYPT_MODE, context.getLoginUserRole()));
    }

    private String crypt(int mode, String value) throws GeneralSecurityException {
        if (value == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(mode, key);
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
    }
}
