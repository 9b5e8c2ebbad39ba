/*
 * Stand-in for the "Login with WeCards" sign-in SDK (not served here): the body of its logout call.
 */
package com.CCS.LoginWithWeCards.Model;

public class LogoutRequest {
}
