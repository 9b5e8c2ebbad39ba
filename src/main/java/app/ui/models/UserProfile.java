/*
 * Read-only model filled by Gson, which sets the private fields through their serialized names;
 * for example, the JSON key login_token lands in loginToken. There are no setters, so values
 * change only when a new object is parsed. Every field is a String, isMember included, and a key
 * missing from the JSON leaves its field null.
 */
package app.ui.models;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server describes them.
 */
public class UserProfile {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("full_name")
    private String fullName;
    private String email;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("phone_number")
    private String phoneNumber;
    private String photo;
    @SerializedName("login_token")
    private String loginToken;
    @SerializedName("device_token")
    private String deviceToken;
    private String role;
    @SerializedName("is_member")
    private String isMember;

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getRole() {
        return role;
    }

    /**
     * Returns the raw string, so callers do their own comparison.
     */
    public String getIsMember() {
        return isMember;
    }
}
