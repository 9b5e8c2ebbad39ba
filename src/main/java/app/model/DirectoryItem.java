/*
 * Card model filled from server JSON through the @SerializedName keys, with nested lists of phone,
 * email, address, link and custom-field records. It is parcelled as one byte for the selected flag
 * followed by the whole object as Gson JSON. A field added here therefore travels between screens
 * with no parcel code to update. CREATOR reverses both steps and restores the flag from the byte.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.common.item.ActionItem;
import app.models.ContactRecord;
import app.models.EmailRecord;
import app.models.KinRecord;
import app.models.LinkRecord;
import app.models.PhoneRecord;

/**
 * A contact card of the card hub: a row of the directory, one of the user's own cards, and what
 * the card screen shows. Each *Enabled flag is "1" when its channel is on.
 */
public class DirectoryItem extends BaseModel implements Parcelable {
    /**
     * The server's card_id, which getId returns.
     */
    @SerializedName("card_id")
    public String id;
    @SerializedName("full_name")
    public String fullName;
    public String subtitle;
    public String details;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("id_number")
    public String idNumber;
    public String date;
    @SerializedName("card_type")
    public String cardType;
    public List<ContactRecord> addresses;
    public List<PhoneRecord> phones;
    public List<EmailRecord> emails;
    public List<LinkRecord> websites;
    @SerializedName("custom_fields")
    public List<KinRecord> customFields;
    @SerializedName("whatsapp_numbers")
    public List<PhoneRecord> whatsappNumbers;
    /**
     * Kept as strings, so callers compare them with "1" rather than test a boolean.
     */
    @SerializedName("whatsapp_enabled")
    public String whatsappEnabled;
    @SerializedName("telegram_numbers")
    public List<PhoneRecord> telegramNumbers;
    @SerializedName("telegram_enabled")
    public String telegramEnabled;
    @SerializedName("viber_numbers")
    public List<PhoneRecord> viberNumbers;
    @SerializedName("viber_enabled")
    public String viberEnabled;
    @SerializedName("line_numbers")
    public List<PhoneRecord> lineNumbers;
    @SerializedName("line_enabled")
    public String lineEnabled;
    @SerializedName("we_chat_numbers")
    public List<PhoneRecord> weChatNumbers;
    @SerializedName("we_chat_enabled")
    public String weChatEnabled;
    @SerializedName("messenger_link")
    public String messengerLink;
    @SerializedName("messenger_name")
    public String messengerName;
    @SerializedName("messenger_enabled")
    public String messengerEnabled;
    /**
     * Skype accounts are ActionItems, the label and value pairs that ContactGridAdapter shows.
     */
    @SerializedName("skype_accounts")
    public List<ActionItem> skypeAccounts;
    @SerializedName("skype_enabled")
    public String skypeEnabled;
    @SerializedName("instagram_user")
    public String instagramUser;
    @SerializedName("linked_in_id")
    public String linkedInId;
    @SerializedName("facebook_link")
    public String facebookLink;
    @SerializedName("facebook_name")
    public String facebookName;
    @SerializedName("facebook_icon")
    public String facebookIcon;
    @SerializedName("pinterest_user")
    public String pinterestUser;
    @SerializedName("twitter_user")
    public String twitterUser;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    // The card travels as its JSON, after the selected flag.
    public static final Creator<DirectoryItem> CREATOR = new Creator<DirectoryItem>() {
        @Override
        public DirectoryItem createFromParcel(Parcel in) {
            // The byte is read first because writeToParcel writes it first.
            boolean selected = in.readByte() != 0;
            DirectoryItem item = new Gson().fromJson(in.readString(), DirectoryItem.class);
            // Set after parsing, so the byte wins over any selected value in the JSON.
            item.selected = selected;
            return item;
        }

        @Override
        public DirectoryItem[] newArray(int size) {
            return new DirectoryItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        // Gson writes every non-transient field, including the inherited selected flag and the
        // nested record lists, under the @SerializedName keys. fromJson in CREATOR then reads it
        // back into the same fields.
        dest.writeString(new Gson().toJson(this));
    }
}
