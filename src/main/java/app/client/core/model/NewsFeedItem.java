/*
 * Maps one feed post from its JSON field names onto strings and a list of MediaItem, and passes it
 * between screens as a Parcelable. Counts and flags stay strings as received: isLiked and
 * savedFlag are text, with "1" meaning set, and likesCount has to be parsed before any arithmetic.
 */
package app.client.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.model.BaseModel;

/**
 * One post of the news feed: its author, text, privacy ("1" friends, "2" public), media, likes and
 * whether the user liked ("1") or saved ("1", savedFlag) it.
 */
public class NewsFeedItem extends BaseModel implements Parcelable {
    @SerializedName("news_feed_id")
    public String newsFeedId;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_image")
    public String userImage;
    @SerializedName("description")
    public String content;
    @SerializedName("permission_type")
    public String privacy;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("likes_count")
    public String likesCount;
    @SerializedName("is_liked")
    public String isLiked;
    @SerializedName("is_bookmark")
    public String savedFlag;
    /**
     * Starts as an empty list, so a post built with the no-arg constructor has a media list to add
     * to.
     */
    public List<MediaItem> media = new ArrayList<>();

    public NewsFeedItem() {
    }

    public NewsFeedItem(Parcel in) {
        super(in);
        newsFeedId = in.readString();
        userId = in.readString();
        userName = in.readString();
        userImage = in.readString();
        content = in.readString();
        privacy = in.readString();
        createdAt = in.readString();
        likesCount = in.readString();
        isLiked = in.readString();
        savedFlag = in.readString();
        // Replaces the initial empty list. A media list written as null comes back null, because
        // writeTypedList marks a null list and createTypedArrayList returns null for that mark.
        media = in.createTypedArrayList(MediaItem.CREATOR);
    }

    public static final Creator<NewsFeedItem> CREATOR = new Creator<NewsFeedItem>() {
        @Override
        public NewsFeedItem createFromParcel(Parcel in) {
            return new NewsFeedItem(in);
        }

        @Override
        public NewsFeedItem[] newArray(int size) {
            return new NewsFeedItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads above: the selected byte, the ten strings from
        // newsFeedId to savedFlag, then media, with each MediaItem writing its own fields.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(newsFeedId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userImage);
        dest.writeString(content);
        dest.writeString(privacy);
        dest.writeString(createdAt);
        dest.writeString(likesCount);
        dest.writeString(isLiked);
        dest.writeString(savedFlag);
        dest.writeTypedList(media);
    }
}
