/*
 * Holds one invitable person read from JSON (user_id, full_name, photo) and passed between screens
 * as a Parcelable. Identity rests on userId alone, so lists and sets treat two copies with
 * different selection or names as one person.
 */
package app.client.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.BaseModel;

/**
 * A person who can be invited to an event. Two items are the same person when their user ids
 * match, whatever their selection.
 */
public class ContactItem extends BaseModel implements Parcelable {
    @SerializedName("user_id")
    public String userId;
    @SerializedName("full_name")
    public String fullName;
    public String photo;

    public ContactItem() {
    }

    public ContactItem(Parcel in) {
        super(in);
        userId = in.readString();
        fullName = in.readString();
        photo = in.readString();
    }

    @Override
    public boolean equals(Object other) {
        // An item with a null userId equals nothing, not even itself.
        return other instanceof ContactItem && userId != null && userId.equals(((ContactItem) other).userId);
    }

    @Override
    public int hashCode() {
        // A null userId hashes to 0, and items that are equal always share a userId and so a hash.
        return userId != null ? userId.hashCode() : 0;
    }

    public static final Creator<ContactItem> CREATOR = new Creator<ContactItem>() {
        @Override
        public ContactItem createFromParcel(Parcel in) {
            return new ContactItem(in);
        }

        @Override
        public ContactItem[] newArray(int size) {
            return new ContactItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The selected flag goes first, then the three strings in the order the Parcel constructor
        // reads them after super(in).
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(userId);
        dest.writeString(fullName);
        dest.writeString(photo);
    }
}
