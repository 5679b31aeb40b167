package Thor.API.Security.LoginHandler;

/**
 * Login handler chosen for WebSphere; the server of this machine checks logins with the same login
 * module, so it logs in as weblogicLoginHandler does.
 */
public class websphereLoginHandler extends weblogicLoginHandler {
}
