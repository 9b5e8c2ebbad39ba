/*
 * Event model filled from JSON and passed between screens as a Parcelable. @SerializedName maps
 * the server's keys onto these fields, and the other fields match by name. writeToParcel and the
 * Parcel constructor move all nine strings in one fixed order.
 */
package app.main.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One event as the detail screen shows it. favorite is "1" when the user saved it, joined "1" when
 * the user joined it.
 */
public class EventDetail implements Parcelable {
    @SerializedName("title")
    public String name;
    @SerializedName("start_date")
    public String date;
    /**
     * No annotation, so the JSON keys are exactly location, image, description and link.
     */
    public String location;
    public String image;
    public String description;
    public String link;
    @SerializedName("is_favorite")
    public String favorite;
    @SerializedName("is_joined")
    public String joined;
    /**
     * Kept as text, like the flags, and nothing here parses it into a number.
     */
    @SerializedName("interested_count")
    public String interestedCount;

    /**
     * Reads in the order writeToParcel writes. A field added to one must go in the same place in
     * the other, or every later string shifts.
     */
    public EventDetail(Parcel in) {
        name = in.readString();
        date = in.readString();
        location = in.readString();
        image = in.readString();
        description = in.readString();
        link = in.readString();
        favorite = in.readString();
        joined = in.readString();
        interestedCount = in.readString();
    }

    public static final Creator<EventDetail> CREATOR = new Creator<EventDetail>() {
        @Override
        public EventDetail createFromParcel(Parcel in) {
            return new EventDetail(in);
        }

        @Override
        public EventDetail[] newArray(int size) {
            return new EventDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(location);
        dest.writeString(image);
        dest.writeString(description);
        dest.writeString(link);
        dest.writeString(favorite);
        dest.writeString(joined);
        dest.writeString(interestedCount);
    }
}
