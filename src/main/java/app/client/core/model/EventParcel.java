/*
 * Carries one event id between screens as a Parcelable. Gson fills eventId from "event_id", and
 * the Parcel constructor and writeToParcel move only that one string.
 */
package app.client.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The event a screen is opened for, carried as "parcel": the deep link builds it, and the event
 * detail screen also reads it from any list model through its "event_id".
 */
public class EventParcel implements Parcelable {
    @SerializedName("event_id")
    public String eventId;

    public EventParcel() {
    }

    public EventParcel(Parcel in) {
        // A null eventId is written and read back as null, because Parcel's string methods keep
        // null.
        eventId = in.readString();
    }

    public static final Creator<EventParcel> CREATOR = new Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel in) {
            return new EventParcel(in);
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
    }
}
