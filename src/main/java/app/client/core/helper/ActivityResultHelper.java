/*
 * Static helpers that the screens share: sign-in with a callback, opening cards and their numbers,
 * formatting addresses, counts and phone labels, media type tests and the picker, bottom-sheet
 * option menus, expandable HTML text, and the like, share and menu actions on a news feed post.
 * Most actions report back through ItemActionListener or ItemCallback instead of a return value,
 * so the caller decides what to redraw. startLogin is the shared guard: likePost, and the create
 * button in EventsFragment, run their action again from its callback after sign-in.
 */
package app.client.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CCS.LoginWithWeCards.Controller.Handler.LoginHandler;
import com.CCS.LoginWithWeCards.LoginWithWeCards;
import com.belrovio.api.APICallHandler.Result;
import com.belrovio.api.Handler.ApiResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridarel.android.R;
import com.pridarel.android.directoryfragment.cardfulldetails.CardFullDetailsActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.client.core.model.MediaItem;
import app.client.core.model.NewsFeedItem;
import app.common.item.ActionItem;
import app.common.listener.ItemActionListener;
import app.listeners.ItemCallback;
import app.model.DirectoryItem;
import app.models.ContactRecord;
import app.models.EmailRecord;
import app.models.LinkRecord;
import app.models.PhoneRecord;
import app.network.RestClient;
import app.ui.adapter.PlainViewHolder;
import app.ui.cardinfo.CardInfoDialogFragment;
import app.ui.helpers.CompactNumberFormat;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.Utils;
import app.ui.models.UserProfile;
import app.ui.utils.StringUtils;

/**
 * Actions the screens start and whose outcome comes back to them through a callback.
 */
public final class ActivityResultHelper {

    /**
     * Opens sign-in. Once the user has signed in, they are kept as the app's user and the
     * callback gets "boolean" true with the position and item it was asked for.
     */
    public static void startLogin(Activity activity, int position, Object item, ItemActionListener callback) {
        LoginWithWeCards.login(activity, new LoginHandler() {
            @Override
            public void loginResult(String json) {
                // The returned JSON is parsed as a UserProfile and saved before the callback runs,
                // so any retry comes after the profile is stored.
                Utils.saveProfile(activity, new Gson().fromJson(json, UserProfile.class), true);
                // The view is always null here.
                callback.handleItemAction(null, position, Utils.putBooleanFlag(new Intent(), true), item);
            }

            @Override
            public void logoutResult(String body) {
            }
        });
    }

    /**
     * Opens the card screen on the tapped card, with the list it was tapped in and its index there.
     */
    public static void openCardDetails(Activity activity, int index, DirectoryItem item, List<DirectoryItem> list) {
        activity.startActivity(Utils.putParcelAndList(new Intent(activity, CardFullDetailsActivity.class), index, item, list));
    }

    /**
     * The card's numbers in a dialog: to call, or to text when alternate.
     */
    public static void startCardAction(FragmentActivity activity, boolean alternate, DirectoryItem item) {
        CardInfoDialogFragment dialog = new CardInfoDialogFragment();
        dialog.mode = alternate ? "is_message" : "is_phone";
        dialog.phoneItems = getPhones(item);
        dialog.show(activity.getSupportFragmentManager(), CardInfoDialogFragment.class.getSimpleName());
    }

    public static List<ContactRecord> getAddresses(DirectoryItem item) {
        // Each of these getters returns a new empty list for a missing field, so callers can loop
        // over the result without a null check; the empty list is not stored back on the item.
        return item.addresses != null ? item.addresses : new ArrayList<>();
    }

    public static List<PhoneRecord> getPhones(DirectoryItem item) {
        return item.phones != null ? item.phones : new ArrayList<>();
    }

    public static List<EmailRecord> getEmails(DirectoryItem item) {
        return item.emails != null ? item.emails : new ArrayList<>();
    }

    public static List<LinkRecord> getWebsites(DirectoryItem item) {
        return item.websites != null ? item.websites : new ArrayList<>();
    }

    /**
     * The address on one line: street, city and country, the empty parts left out.
     */
    public static CharSequence formatTitle(ContactRecord record) {
        List<String> parts = new ArrayList<>();
        // Example: an empty street, city "Lyon" and country "France" give "Lyon, France"; if all
        // three parts are empty, the result is an empty string.
        for (String part : new String[]{record.street, record.city, record.country}) {
            if (StringUtils.isNotEmpty(part)) {
                parts.add(part);
            }
        }
        return android.text.TextUtils.join(", ", parts);
    }

    public static CharSequence formatPhoneLabel(Activity activity, PhoneRecord record) {
        return String.format("+%s %s", Utils.formatCountryCode(record.countryCode, false), record.number);
    }

    /**
     * Shows the address on a map.
     */
    public static void handleContact(Activity activity, ContactRecord record) {
        // A geo:0,0 URI with a q query asks a maps app to search for the encoded address text.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(formatTitle(record).toString())));
        // Without this check, starting an intent that no app can handle would throw
        // ActivityNotFoundException; instead, the address text goes to notifyFailure.
        if (StringUtils.canHandleIntent(activity, intent)) {
            activity.startActivity(intent);
        } else {
            StringUtils.notifyFailure(activity, formatTitle(record).toString());
        }
    }

    /**
     * Whether the user joined the event: its joined flag is "1".
     */
    public static boolean isJoined(String joined) {
        return Utils.isYesFlag(joined);
    }

    /**
     * Whether the signed-in user checks tickets at the door: their role is "1".
     */
    public static boolean canScanTickets(Context context) {
        // A guest is refused before the stored role is read.
        return Utils.isLoggedIn(context) && Utils.isYesFlag(PrefsHelper.getString(context, "role", ""));
    }

    public static boolean isMember(String isMember) {
        // Any value other than "1", null included, means not a member.
        return "1".equals(isMember);
    }

    /**
     * Opens the media picker for up to max images, or videos; the picked files come back to the
     * activity, or to the fragment, for request 108 (images) or 109 (videos).
     */
    public static void pickMedia(Activity activity, Fragment fragment, boolean fromActivity, boolean images, int max) {
        Intent intent = new Intent(activity, MatisseActivity.class);
        intent.putExtra(MatisseActivity.EXTRA_IMAGES, images);
        intent.putExtra(MatisseActivity.EXTRA_MAX, max);
        if (fromActivity) {
            // fromActivity chooses which one receives onActivityResult; when it is true, fragment
            // is never touched and may be null.
            activity.startActivityForResult(intent, images ? 108 : 109);
        } else {
            fragment.startActivityForResult(intent, images ? 108 : 109);
        }
    }

    public static List<ActionItem> getMediaOptions(Context context) {
        // Each option carries its id as a string: "1" take photo, "2" choose photo, "3" choose
        // videos.
        return new ArrayList<>(Arrays.asList(new ActionItem("1", context.getString(R.string.label_take_photo), 0),
                new ActionItem("2", context.getString(R.string.label_choose_photo), 0),
                new ActionItem("3", context.getString(R.string.label_choose_videos), 0)));
    }

    /**
     * A bottom sheet listing the options by title; a tap hands the callback the option, also as
     * the intent's "parcel". The caller dismisses the returned sheet.
     */
    public static BottomSheetDialog showOptionsDialog(Context context, String sourceScreen, String api, String title,
                                                      List<ActionItem> options, boolean selectable, boolean multiple,
                                                      boolean searchable, boolean cancelable, ItemCallback callback) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_options_bottom, null);
        ((TextView) view.findViewById(R.id.ctv_title)).setText(title);
        // Cancel only closes the sheet; the callback is not told.
        view.findViewById(R.id.cbtn_cancel).setOnClickListener(v -> dialog.dismiss());
        RecyclerView list = view.findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PlainViewHolder(LayoutInflater.from(context).inflate(R.layout.item_options, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(options.get(position).title);
                // The intent also carries source_screen and api, so the callback can tell which
                // screen and request opened the sheet.
                holder.itemView.setOnClickListener(v -> callback.onItemEvent(v, position, options.get(position), options,
                        new Intent().putExtra("source_screen", sourceScreen).putExtra("api", api)
                                .putExtra("parcel", options.get(position)), false, false));
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
        dialog.setContentView(view);
        // A tap never closes the sheet by itself; showPostOptions, for example, dismisses it from
        // its callback.
        dialog.show();
        return dialog;
    }

    /**
     * The author may edit or remove the post; anyone may save it, or unsave it once saved.
     */
    public static List<ActionItem> getMenuOptions(Context context, NewsFeedItem item) {
        List<ActionItem> options = new ArrayList<>();
        // Edit ("1") and remove ("2") are added only when the post's author matches the signed-in
        // user.
        if (StringUtils.isEqual(item.userId, Utils.getUserId(context))) {
            options.add(new ActionItem("1", context.getString(R.string.st_edit_this_post), 0));
            options.add(new ActionItem("2", context.getString(R.string.st_remove_this_post), 0));
        }
        // Exactly one of save ("3") or unsave ("4") is always last in the list, chosen by the
        // post's saved flag.
        options.add(Utils.isYesFlag(item.savedFlag)
                ? new ActionItem("4", context.getString(R.string.st_remove_from_saved), 0)
                : new ActionItem("3", context.getString(R.string.st_save_this_post), 0));
        return options;
    }

    /**
     * Shows the HTML text cut at length characters with a "more" label that expands it, and a
     * "less" label that cuts it again.
     */
    public static void setExpandableText(Context context, TextView textView, String text, String moreLabel, String lessLabel,
                                         int moreColor, int lessColor, boolean underline, int length) {
        CharSequence full = Html.fromHtml(text);
        // length counts the rendered characters after the HTML is parsed, not the markup; text no
        // longer than that is shown as it is, with no label.
        if (full.length() <= length) {
            textView.setText(full);
            return;
        }
        // Example with length 10 and a 25-character text: collapsed is the first 10 characters,
        // then "... " and the more label; expanded is all 25 characters, a space and the less
        // label.
        SpannableStringBuilder collapsed = new SpannableStringBuilder(full, 0, length).append("... ");
        SpannableStringBuilder expanded = new SpannableStringBuilder(full).append(" ");
        // Each label switches the view to the other builder. expanded gets its less label only
        // after it is handed to collapsed's toggle, and this still works because the span holds
        // that same builder object.
        addToggle(collapsed, moreLabel, moreColor, underline, textView, expanded);
        addToggle(expanded, lessLabel, lessColor, underline, textView, collapsed);
        textView.setText(collapsed);
        // A ClickableSpan reacts to taps only when the TextView has LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static void addToggle(SpannableStringBuilder text, String label, int color, boolean underline,
                                  TextView textView, CharSequence other) {
        // The span covers only the appended label, from its first character to the new end.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                textView.setText(other);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                // Colour and underline are set on every draw, so each label keeps its own style
                // instead of the default link look.
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        }, start, text.length(), 0);
    }

    /**
     * A count as shown: 999, 1.5k, 2M.
     */
    public static String formatCount(String count) {
        // count must parse as a long; null or text that is not a whole number makes Long.parseLong
        // throw NumberFormatException.
        return CompactNumberFormat.formatCount(Long.parseLong(count));
    }

    public static String getMediaUrl(MediaItem item) {
        return item.path;
    }

    public static String getThumbnailUrl(MediaItem item) {
        // Items carry no separate thumbnail, so the media path serves for both.
        return getMediaUrl(item);
    }

    public static boolean isVideoType(String mediaType) {
        // A video is media type "1" and an image is "2"; any other type counts as neither.
        return "1".equals(mediaType);
    }

    public static boolean isVideo(MediaItem item) {
        return isVideoType(item.mediaType);
    }

    public static boolean isImage(MediaItem item) {
        return "2".equals(item.mediaType);
    }

    public static List<String> getMediaPaths(Activity activity, List<MediaItem> items, List<String> paths) {
        for (MediaItem item : items) {
            // Appends to the list passed in and returns that same list, so entries already in it
            // stay.
            paths.add(item.getPath());
        }
        return paths;
    }

    /**
     * Likes the post, or takes the like back (the server toggles it); a guest signs in first. The
     * callback hears of it once the server has it.
     */
    public static void likePost(FragmentActivity activity, int position, NewsFeedItem item, ItemActionListener callback) {
        if (!Utils.isLoggedIn(activity)) {
            // The retry runs whatever the sign-in callback reports, and keeps the original
            // position and item.
            startLogin(activity, position, item, (view, pos, intent, extras) -> likePost(activity, position, item, callback));
            return;
        }
        JsonObject params = Utils.addUserAndLoginToken(activity, new JsonObject());
        // The same request both likes and unlikes; the item is not changed here, so the callback
        // decides whether to call toggleLike.
        params.addProperty("news_feed_id", item.newsFeedId);
        new RestClient().callApi(activity, new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                // Hands back the same position and item with an empty intent; a failure calls
                // nothing.
                callback.handleItemAction(null, position, new Intent(), item);
            }

            @Override
            public void onFail(Result result) {
            }
        }, RestClient.getInstance().likeDislikeNewsFeed(params), false);
    }

    public static void toggleLike(NewsFeedItem item) {
        boolean liked = Utils.isYesFlag(item.isLiked);
        // Example: isLiked "1" with likesCount "5" becomes "0" and "4"; "0" with "5" becomes "1"
        // and "6". A likesCount that is not an integer makes parseInt throw.
        item.isLiked = liked ? "0" : "1";
        item.likesCount = String.valueOf(Integer.parseInt(item.likesCount) + (liked ? -1 : 1));
    }

    public static void openComments(FragmentActivity activity, View view, int position, NewsFeedItem item, ItemActionListener callback) {
        // Only forwards the tap, view included, to the callback, which has to open the comments
        // itself.
        callback.handleItemAction(view, position, new Intent(), item);
    }

    /**
     * Shares the post's link, which opens it in the app.
     */
    public static void sharePost(FragmentActivity activity, int position, NewsFeedItem item) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.st_share_post_link).replace("#", item.newsFeedId));
        // A chooser with no title lets the user pick the app each time.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The post's menu (getMenuOptions); the option picked goes to the callback with the post's
     * position, and the menu closes.
     */
    public static void showPostOptions(FragmentActivity activity, int position, NewsFeedItem item, ItemCallback callback) {
        // A one-element array lets the lambda reach the dialog, which is assigned only after
        // showOptionsDialog returns; the lambda runs on a tap, by which time the dialog is set.
        BottomSheetDialog[] dialog = new BottomSheetDialog[1];
        dialog[0] = showOptionsDialog(activity, activity.getClass().getSimpleName(), "", "", getMenuOptions(activity, item),
                false, false, false, false, (view, index, option, options, intent, selected, longClick) -> {
                    dialog[0].dismiss();
                    // The sheet's own index is swapped for the post's position; the option, the
                    // list and the intent are passed through unchanged.
                    callback.onItemEvent(view, position, option, options, intent, selected, longClick);
                });
    }

    /**
     * For a screen that shows the menu itself: the callback is asked to.
     */
    public static void showPostOptions(FragmentActivity activity, int position, NewsFeedItem item, ItemActionListener callback) {
        // The view is null and the intent is empty, so only position and item tell the callback
        // which post was meant.
        callback.handleItemAction(null, position, new Intent(), item);
    }
}
