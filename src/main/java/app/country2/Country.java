/*
 * Holds one country's dialing code, ISO code, display name, short name, update time and tag list.
 * It is filled from JSON through the Gson field names or from a Parcel, and writes itself back to
 * a Parcel so it can be passed between Android components.
 */
package app.country2;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Country extends BaseModel implements Parcelable {


    @SerializedName("country_code")
    public String countryCode = "";
    @SerializedName("country_iso")
    public String countryIso = "";
    @SerializedName("country_name")
    public String countryName = "";
    public String shortName = "";
    public long updatedAt;
    public ArrayList<String> tags;


    public Country() {
    }

    public Country(String countryCode, String countryIso, String countryName) {
        this.countryCode = countryCode;
        this.countryIso = countryIso;
        this.countryName = countryName;
    }

    public Country(Parcel in) {
        super(in);
        countryCode = in.readString();
        countryIso = in.readString();
        countryName = in.readString();
        shortName = in.readString();
        updatedAt = in.readLong();
        tags = in.createStringArrayList();
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The inherited selected flag goes first as one byte. The remaining fields follow in
        // exactly the order the Parcel constructor reads them, so changing one order without the
        // other misaligns every later field.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(countryCode);
        dest.writeString(countryIso);
        dest.writeString(countryName);
        dest.writeString(shortName);
        dest.writeLong(updatedAt);
        dest.writeStringList(tags);
    }
}
