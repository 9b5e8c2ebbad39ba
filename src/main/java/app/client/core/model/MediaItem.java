/*
 * Describes one media file of a post, either read from JSON or made locally from a path and a
 * type, and moves it between screens as a Parcelable. The two-argument constructor leaves height
 * and width null; they are filled only from JSON or a parcel.
 */
package app.client.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.BaseModel;

/**
 * One photo ("2") or video ("1") of a post: a local file path while it is being written, the
 * server's address once posted.
 */
public class MediaItem extends BaseModel implements Parcelable {
    @SerializedName("media_url")
    public String path;
    @SerializedName("media_type")
    public String mediaType;
    public String height;
    public String width;

    public MediaItem(String path, String mediaType) {
        this.path = path;
        this.mediaType = mediaType;
    }

    public MediaItem(Parcel in) {
        super(in);
        path = in.readString();
        mediaType = in.readString();
        height = in.readString();
        width = in.readString();
    }

    public String getPath() {
        return path;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The selected byte goes first, then path, type, height and width, which is the order the
        // Parcel constructor reads after super(in).
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(path);
        dest.writeString(mediaType);
        dest.writeString(height);
        dest.writeString(width);
    }
}
