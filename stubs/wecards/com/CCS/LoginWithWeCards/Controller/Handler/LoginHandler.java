/*
 * Stand-in for the "Login with WeCards" sign-in SDK (not served here): how it reports back to the
 * host app, with the server's JSON answer.
 */
package com.CCS.LoginWithWeCards.Controller.Handler;

public interface LoginHandler {
    void loginResult(String json);

    void logoutResult(String body);
}
