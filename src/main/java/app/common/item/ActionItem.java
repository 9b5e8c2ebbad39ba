/*
 * Serves as one generic list entry that can be passed as a Parcelable. The three-argument
 * constructor fills value, title and iconRes and leaves type, label, iconKey and link null. The
 * no-arg constructor leaves every string null and iconRes at 0.
 */
package app.common.item;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.BaseModel;

/**
 * One choice of a menu, filter or card section: value is its id, title and iconRes are what the
 * list shows; type, label, iconKey and link describe a card's messaging or social entry.
 */
public class ActionItem extends BaseModel implements Parcelable {
    public String type;
    public String value;
    public String title;
    public String label;
    public String iconKey;
    public String link;
    /**
     * A resource id, 0 when unset.
     */
    public int iconRes;

    public ActionItem() {
    }

    public ActionItem(String value, String title, int iconRes) {
        this.value = value;
        this.title = title;
        this.iconRes = iconRes;
    }

    public ActionItem(Parcel in) {
        super(in);
        type = in.readString();
        value = in.readString();
        title = in.readString();
        label = in.readString();
        iconKey = in.readString();
        link = in.readString();
        // iconRes is the only int and is read last, matching writeInt at the end of writeToParcel.
        // The six strings before it follow the write order after the selected byte.
        iconRes = in.readInt();
    }

    /**
     * An entry's id is its value string, so two entries with the same value report the same id.
     */
    public String getId() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel in) {
            return new ActionItem(in);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(type);
        dest.writeString(value);
        dest.writeString(title);
        dest.writeString(label);
        dest.writeString(iconKey);
        dest.writeString(link);
        dest.writeInt(iconRes);
    }
}
