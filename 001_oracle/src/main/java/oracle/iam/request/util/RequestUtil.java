/*
 * Encrypts and decrypts each field of a RequestContext with one AES key held by the singleton.
 * encryptRequestContext and decryptRequestContext each build a new context and leave the given one
 * unchanged. Both go field by field through crypt, which turns a string into Base64 of IV plus GCM
 * ciphertext and back.
 */
package oracle.iam.request.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import oracle.iam.request.vo.RequestContext;

/**
 * Request helpers. A RequestContext is handed out with its fields encrypted (AES, with a key made
 * by this server run), so that only the server can read or forge one.
 */
public final class RequestUtil {

    private static final RequestUtil INSTANCE = new RequestUtil();

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Generated once per JVM and kept only in memory, so a context encrypted before a restart can
     * no longer be decrypted.
     */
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

    /**
     * A null field stays null in both directions. Encrypting a 5-byte UTF-8 value gives 12 IV
     * bytes, 5 ciphertext bytes and a 16-byte tag, so 33 bytes and 44 Base64 characters.
     */
    private String crypt(int mode, String value) throws GeneralSecurityException {
        if (value == null) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        if (mode == Cipher.ENCRYPT_MODE) {
            // A fresh random 12-byte IV on every call means the same value encrypts differently
            // each time; GCM must not reuse an IV with the same key.
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            cipher.init(mode, key, new GCMParameterSpec(128, iv));
            byte[] ct = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + ct.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(ct, 0, out, iv.length, ct.length);
            return Base64.getEncoder().encodeToString(out);
        }
        // Expects the layout written above, with the IV in the first 12 bytes. A changed or
        // foreign value fails the 128-bit tag check and throws a GeneralSecurityException.
        byte[] data = Base64.getDecoder().decode(value);
        cipher.init(mode, key, new GCMParameterSpec(128, data, 0, 12));
        return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
    }
}
