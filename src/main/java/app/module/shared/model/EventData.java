/*
 * Parcelable event model that Gson reads from snake_case keys and that passes between screens in
 * Parcels. writeToParcel writes the selected flag as one byte, then the ten string fields, then
 * the invited list. The Parcel constructor hands the Parcel to super first and then reads the same
 * fields in the same order.
 */
package app.module.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.client.core.model.ContactItem;
import app.model.BaseModel;

/**
 * One event of the events list, and the event the create/edit form edits. permissionType is "2"
 * for public and "1" for private; dates are "yyyy-MM-dd HH:mm:ss". userId and fullName name the
 * organiser.
 */
public class EventData extends BaseModel implements Parcelable {
    @SerializedName("event_id")
    public String eventId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("full_name")
    public String fullName;
    @SerializedName("permission_type")
    public String permissionType;
    public String title;
    @SerializedName("start_date")
    public String startDate;
    @SerializedName("end_date")
    public String endDate;
    public String location;
    public String description;
    public String image;
    @SerializedName("invited_users")
    public List<ContactItem> invitedUsers;

    /**
     * Reads must mirror writeToParcel exactly; a new field has to be added at the same spot in
     * both, or every later field is read shifted.
     */
    public EventData(Parcel in) {
        super(in);
        eventId = in.readString();
        userId = in.readString();
        fullName = in.readString();
        permissionType = in.readString();
        title = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        location = in.readString();
        description = in.readString();
        image = in.readString();
        // Rebuilds the list through ContactItem.CREATOR; a list written as null comes back null.
        invitedUsers = in.createTypedArrayList(ContactItem.CREATOR);
    }

    public static final Creator<EventData> CREATOR = new Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel in) {
            return new EventData(in);
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns no content flags because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written ahead of eventId, so whatever super(in) reads has to consume this byte first.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(eventId);
        dest.writeString(userId);
        dest.writeString(fullName);
        dest.writeString(permissionType);
        dest.writeString(title);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(location);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeTypedList(invitedUsers);
    }
}
