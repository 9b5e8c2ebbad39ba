/*
 * Stand-in for the "Login with WeCards" sign-in SDK (not served here): the body of its login call.
 */
package com.CCS.LoginWithWeCards.Model;

public class LoginRequest {
    private String api_key;
    private String packagename;
    private String device_type;
    private String login_with;
    private String country_code;
    private String password;
    private String phone_number;

    public void setApi_key(String api_key) {
        this.api_key = api_key;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setLogin_with(String login_with) {
        this.login_with = login_with;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
