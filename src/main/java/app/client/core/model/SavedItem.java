/*
 * Holds a saved entry from JSON and passes it between screens as a Parcelable. Gson fills the four
 * strings by their JSON names, and the Parcel constructor and writeToParcel move them in one fixed
 * order after the base fields.
 */
package app.client.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.BaseModel;

/**
 * A saved post (newsFeedId) or event (eventId): what a saved-items row or a deep link points at.
 * A saved-items row also shows its title (the post's text or the event's title) and its author.
 */
public class SavedItem extends BaseModel implements Parcelable {
    @SerializedName("news_feed_id")
    public String newsFeedId;
    @SerializedName("event_id")
    public String eventId;
    @SerializedName("title")
    public String title;
    @SerializedName("user_name")
    public String userName;

    public SavedItem() {
    }

    public SavedItem(Parcel in) {
        super(in);
        // Reads newsFeedId, eventId, title and userName in the same order writeToParcel writes
        // them, after super(in) has taken what comes before them.
        newsFeedId = in.readString();
        eventId = in.readString();
        title = in.readString();
        userName = in.readString();
    }

    public static final Creator<SavedItem> CREATOR = new Creator<SavedItem>() {
        @Override
        public SavedItem createFromParcel(Parcel in) {
            return new SavedItem(in);
        }

        @Override
        public SavedItem[] newArray(int size) {
            return new SavedItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The selected byte leads. Either id may be null, and Parcel writes a null string so that
        // it reads back as null.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(newsFeedId);
        dest.writeString(eventId);
        dest.writeString(title);
        dest.writeString(userName);
    }
}
