/*
 * Holder of one person on a card; Gson maps photo_url and country_code to the camelCase fields and
 * other keys by name.
 */
package app.models;

import com.google.gson.annotations.SerializedName;

/**
 * A person named on a card: photo, relation (label), name and phone number.
 */
public class KinRecord {
    @SerializedName("photo_url")
    public String photoUrl;
    public String label;
    public String name;
    @SerializedName("country_code")
    public String countryCode;
    public String number;
}
