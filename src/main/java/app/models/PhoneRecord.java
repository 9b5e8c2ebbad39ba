/*
 * Holder of one labelled phone number; Gson reads country_code into countryCode and other keys by
 * name.
 */
package app.models;

import com.google.gson.annotations.SerializedName;

/**
 * A phone number of a card: country code without "+", the number and its label.
 */
public class PhoneRecord {
    @SerializedName("country_code")
    public String countryCode;
    public String number;
    public String label;
}
