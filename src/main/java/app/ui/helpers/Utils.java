/*
 * Collects static helpers shared by screens: reading and writing Intent and Bundle extras under
 * fixed keys ("position", "parcel", "parcel_list", "api", "type", "boolean"), reading and writing
 * session values in shared preferences, building JSON request bodies and multipart parts, Gson
 * conversions, permission requests and crop-screen launches. Writers such as putPosition and
 * putParcelAndList pair with readers such as getPosition and getParcelList, so a key renamed on
 * one side must change on the other. The only mutable static state is lastCachedUuid, filled by
 * the synchronized getDeviceUuid. Most put methods create a fresh Intent or Bundle when given null
 * and return it, so callers should use the returned object.
 */
package app.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.ui.callbacks.ActionCallback;
import app.util.files.FileUtils;
import app.imagecompress.ImageCompressor;
import app.common.item.ActionItem;
import app.ui.models.UserProfile;
import app.ui.utils.StringUtils;

import com.belrovio.api.APICallHandler.Result;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.pridarel.android.R;
import com.belrovio.ui.activities.TakeImgCameraScreen;
import com.belrovio.ui.activities.TakeImgGalleryScreen;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Utils {
    /**
     * Holds the device UUID after the first successful getDeviceUuid call; because it is public,
     * any code assigning it changes what getDeviceUuid returns without touching preferences.
     */
    public static String lastCachedUuid;

    static {
        new DecimalFormat("#.##");
    }

    /**
     * Writes both keys that getApi and getType read back; a null bundle is replaced by a new one,
     * which is why the return value must be used.
     */
    public static Bundle putApiAndType(Bundle bundle, String api, String type) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putString("api", api);
        bundle.putString("type", type);

        return bundle;
    }

    /**
     * -1 is the "absent" value from getPosition(Intent). The result is true only for a non-empty list
     * and a position below its size.
     */
    public static boolean isValidIndex(List list, int position) {
        return position == -1
                ? false
                : hasItems(list) && position < list.size();
    }

    public static String getType(Bundle bundle) {
        // Returns "" rather than null when the bundle or key is missing, so callers can compare
        // without a null check; a key stored with a null value still yields null.
        return bundle != null && bundle.containsKey("type")
                ? bundle.getString("type")
                : "";
    }

    public static void saveFcmToken(Context context, String deviceToken) {
        // Writes the same preference file and "device_token" key that getDeviceToken reads;
        // apply() updates the in-memory copy at once and saves to disk in the background.
        context.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE)
                .edit()
                .putString("device_token", deviceToken)
                .apply();
    }

    // Returns the stored device UUID, creating and persisting one on first use.
    public static synchronized String getDeviceUuid(Context context) {
        // The method lock keeps two threads from each generating a different UUID on first use.
        try {
            // Preferences are read only while the cache is empty; later calls return the cached
            // value without a lookup.
            if (lastCachedUuid == null) {
                SharedPreferences prefs = context.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE);
                lastCachedUuid = prefs.getString("device_uuid", null);

                // A missing stored value means first use: a random UUID is made and persisted so
                // the same value comes back after a restart.
                if (lastCachedUuid == null) {
                    lastCachedUuid = UUID.randomUUID().toString();
                    prefs.edit()
                            .putString("device_uuid", lastCachedUuid)
                            .apply();
                }
            }

            return lastCachedUuid;
        } catch (Exception e) {
            Log.d(" :pridaRel: ", "Utils: getUUID: " + e.getMessage());
            // Any failure, such as a null context, is logged and gives "" without caching, so the
            // next call tries again.
            return "";
        }
    }

    /**
     * Returns "" when saveFcmToken has never stored a token.
     */
    public static String getDeviceToken(Context context) {
        return context.getSharedPreferences("pridarel_private_pref", Context.MODE_PRIVATE)
                .getString("device_token", "");
    }

    /**
     * Packs a position, an optional single parcel and an optional list, read back by getPosition,
     * getParcel and getParcelList.
     */
    public static Intent putParcelAndList(Intent intent, int position, Object data, List list) {
        if (intent == null) {
            intent = new Intent();
        }

        // The position is stored under "position", which getPosition reads.
        intent = putPosition(intent, position);

        if (intent == null) {
            intent = new Intent();
        }

        if (data != null) {
            // data must implement Parcelable; any other type throws ClassCastException here.
            intent.putExtra("parcel", (Parcelable) data);
        }

        // A null or empty list adds no extra, so getParcelList then returns null rather than an
        // empty list; a non-empty list must be an ArrayList of Parcelables for the cast to hold.
        if (hasItems(list)) {
            intent.putParcelableArrayListExtra("parcel_list", (ArrayList<? extends android.os.Parcelable>) list);
        }

        return intent;
    }

    /**
     * Marks every item whose id equals the sample's id, ignoring case; it only ever sets selected
     * to true and never clears earlier selections, and a null sample id throws.
     */
    public static void selectMatching(List<ActionItem> list, ActionItem sample) {
        if (!hasItems(list) || sample == null) {
            return;
        }

        for (ActionItem item : list) {
            if (sample.getId().equalsIgnoreCase(item.getId())) {
                item.selected = true;
            }
        }
    }

    /**
     * Same as selectMatching, but matchByTitle picks the compared field; a null id or title on the
     * sample throws, while a null one on an item just fails to match.
     */
    public static void selectMatchByMode(List<ActionItem> list, ActionItem sample, boolean matchByTitle) {
        if (!hasItems(list) || sample == null) {
            return;
        }

        for (ActionItem item : list) {
            if (matchByTitle) {
                // With matchByTitle set, items are matched by title instead of id, still
                // ignoring case.
                if (sample.getTitle().equalsIgnoreCase(item.getTitle())) {
                    item.selected = true;
                }
            } else if (sample.getId().equalsIgnoreCase(item.getId())) {
                item.selected = true;
            }
        }
    }

    // Scales a dp value by the screen's logical density.
    public static int dpToPx(Context context, int dp) {
        // Example: a densityDpi of 320 gives a factor of 320 / 160 = 2, so 10 becomes 20. Math.round
        // then takes the result to the nearest whole pixel.
        float density = context.getResources().getDisplayMetrics().densityDpi;
        float scale = DisplayMetrics.DENSITY_DEFAULT;
        return Math.round((density / scale) * (float) dp);
    }

    /**
     * Returns fallback for null, empty or non-numeric text: "42" gives 42, while "4.2", "12a" and
     * "3000000000" (beyond int range) print a stack trace and give fallback.
     */
    public static int toInt(String text, int fallback) {
        if (StringUtils.isNotEmpty(text)) {
            try {
                return Integer.parseInt(text);
            } catch (java.lang.NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return fallback;
    }

    /**
     * Stores an int extra under "position", the key getPosition(Intent) reads with -1 as its
     * default.
     */
    public static Intent putPosition(Intent intent, int position) {
        if (intent == null) {
            intent = new Intent();
        }

        intent.putExtra("position", position);

        return intent;
    }

    /**
     * Paired with getBooleanFlag, which yields false when this extra is missing.
     */
    public static Intent putBooleanFlag(Intent intent, boolean value) {
        if (intent == null) {
            intent = new Intent();
        }

        intent.putExtra("boolean", value);
        return intent;
    }

    /**
     * Looks up this app's own resources through the package manager; the checked
     * NameNotFoundException is rethrown unchecked, so a failure propagates to the caller as a
     * RuntimeException.
     */
    public static Resources getAppResources(Activity activity) {
        try {
            PackageManager packageManager = activity.getPackageManager();
            ApplicationInfo applicationInfo = activity.getApplicationInfo();
            return packageManager.getResourcesForApplication(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Bundle counterpart of putPosition(Intent), read back by getPosition(Bundle, fallback).
     */
    public static Bundle putPosition(Bundle bundle, int position) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle.putInt("position", position);
        return bundle;
    }

    /**
     * Stores the position and, when data is non-null, the parcel under "parcel"; only non-null
     * data is cast to Parcelable.
     */
    public static Bundle addPositionAndParcel(Bundle bundle, int position, Object data) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        bundle = putPosition(bundle, position);
        return putPhoto(data, bundle);
    }

    public static Bundle addParcelAndPosition(Bundle bundle, Object data, int position) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        // This gives the same result as addPositionAndParcel. Only the argument order differs.
        bundle = putPhoto(data, bundle);
        return putPosition(bundle, position);
    }

    /**
     * Like putPhoto but with a caller-chosen key; null data leaves the bundle unchanged, and
     * non-Parcelable data throws ClassCastException.
     */
    public static Bundle putParcel(Bundle bundle, Object data, String key) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        if (data != null) {
            bundle.putParcelable(key, (Parcelable) data);
        }

        return bundle;
    }

    /**
     * Stores data under "parcel", the key getParcelFromBundle and hasParcel read.
     */
    public static Bundle putPhoto(Object data, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }

        if (data != null) {
            bundle.putParcelable("parcel", (Parcelable) data);
        }

        return bundle;
    }

    /**
     * Returns null for null or any non-Result object, so callers can downcast without their own
     * instanceof check.
     */
    public static Result toResult(Object data) {
        return data instanceof Result ? (Result) data : null;
    }

    /**
     * Adds the saved login token, or "" when none is stored; an existing "login_token" property in
     * params is overwritten.
     */
    public static JsonObject addLoginToken(Context context, JsonObject params) {
        if (params == null) {
            params = new JsonObject();
        }

        params.addProperty("login_token", getLoginToken(context));
        return params;
    }

    /**
     * Logs the file size before and after compressing; when the compressor returns null the
     * original path is wrapped and returned, so callers get a File either way.
     */
    public static File compressImage(Context context, String photo) {
        long beforeSize = (new File(photo)).length();
        Log.d("CompressImage", "BeforeCompressFileSize :-" + FileUtils.formatFileSize(beforeSize));
        File file = ImageCompressor.getInstance(context).compress(new File(photo));
        if(file != null) {
            long afterSize = file.length();
            Log.d("CompressImage", "AfterCompressFileSize :-" + FileUtils.formatFileSize(afterSize));
            return file;
        } else {
            return new File(photo);
        }

    }

    /**
     * Returns null for a null intent, an empty key or a missing extra.
     */
    public static Object getParcelExtra(Intent intent, String key) {
        return intent != null && StringUtils.isNotEmpty(key) && intent.hasExtra(key)
                ? intent.getParcelableExtra(key)
                : null;
    }

    /**
     * Serializes the map with serializeElement and parses that text with Gson into the type built
     * from typeArgument; a null map gives "", which Gson parses to null.
     */
    public static Object fromMap(LinkedTreeMap element, Object fallback, Class typeArgument) {
        String elementJson = serializeElement(element);
        Gson gson = new Gson();
        Type type = TypeToken.getParameterized(typeArgument, typeArgument).getType();
        gson.toJson(fallback, type);
        return gson.fromJson(elementJson, type);
    }

    /**
     * A String source is taken as JSON text as it is; any other source is first serialized with
     * Gson, then the text is parsed into the type built from typeArgument.
     */
    public static <T, S> S convert(T source, S fallback, Class typeArgument) {
        Gson gson = new Gson();
        String sourceJson = source instanceof String
                ? (String) source
                : gson.toJson(source);
        Type type = TypeToken.getParameterized(typeArgument, typeArgument).getType();
        gson.toJson(fallback, type);
        return gson.fromJson(sourceJson, type);
    }

    /**
     * Returns the width from StringUtils.getDimensions as text, or "" for a null activity or a
     * width that formatPositive rejects.
     */
    public static String formatWidth(Activity activity, boolean useRealMetrics) {
        if (activity != null) {
            return formatPositive(StringUtils.getDimensions(activity, useRealMetrics).width);
        }

        return "";
    }

    /**
     * fallback is used for an empty key, a null intent or a missing extra; an extra that is
     * present but holds null, or is not a String, returns null instead.
     */
    public static String getStringExtraOr(Intent intent, String key, String fallback) {
        return !StringUtils.isNotEmpty(key) || intent == null || !intent.hasExtra(key)
                ? fallback
                : intent.getStringExtra(key);
    }

    /**
     * Reads the "api" key written by putApiAndType; "" when the bundle or key is missing.
     */
    public static String getApi(Bundle bundle) {
        return bundle != null && bundle.containsKey("api")
                ? bundle.getString("api")
                : "";
    }

    /**
     * Converts the map to a Gson tree and writes it as compact JSON text; a null map gives ""
     * rather than the text "null".
     */
    public static String serializeElement(LinkedTreeMap element) {
        return element != null
                ? serializeJsonObject(new Gson().toJsonTree(element).getAsJsonObject())
                : "";
    }

    /**
     * A null object gives "" rather than the text "null".
     */
    public static String serializeJsonObject(JsonObject params) {
        return params != null
                ? (new Gson()).toJson(params, (new TypeToken<JsonObject>() {
                }).getType())
                : "";
    }

    /**
     * The !(value > 0) form also rejects NaN, since every comparison with NaN is false; for
     * example 2.5 gives "2.5", while 0.0, -1.0 and null give "".
     */
    public static String formatPositive(Double value) {
        if (value == null || !(value > 0.0D)) {
            return "";
        }

        return String.valueOf(value);
    }

    /**
     * Keeps only digits, so "+1 (555) 010" becomes "1555010"; with includePlus a leading "+" is
     * then added, giving "+1555010", and input with no digits gives "+". Null or empty input gives
     * "".
     */
    public static String formatCountryCode(String phone, boolean includePlus) {
        String formattedPhone = "";

        if (StringUtils.isNotEmpty(phone)) {
            formattedPhone = phone.replaceAll("[^0-9]", "");

            if (includePlus) {
                formattedPhone = formattedPhone.replace("+", "");

                if (!formattedPhone.startsWith("+")) {
                    formattedPhone = "+" + formattedPhone;
                }
            }
        }

        return formattedPhone;
    }

    /**
     * A null or empty list gives "" rather than "[]".
     */
    public static String serializeList(List<LinkedTreeMap> list) {
        return list != null && list.size() > 0
                ? (new Gson()).toJson(list, (new TypeToken<List<LinkedTreeMap>>() {
                }).getType())
                : "";
    }

    /**
     * Entries that UrlHelper.isPublicUrl accepts are dropped, and only the rest become parts.
     * Parts are named partName plus a 1-based index, e.g. "image1", "image2", counted over the
     * filtered list, so a dropped entry shifts later numbers down. list must not be null.
     */
    public static List<MultipartBody.Part> buildMultipartParts(Activity activity, String partName, List<String> list) {
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();

        List<String> filteredList = new ArrayList<>();
        for (String item : list) {
            if (!UrlHelper.isPublicUrl(item)) {
                filteredList.add(item);
            }
        }

        if (hasItems(filteredList)) {
            for (int index = 0; index < filteredList.size(); index++) {
                parts.add(StringUtils.createFilePart(activity,
                        partName + (index + 1),
                        android.net.Uri.parse(
                                "file://" + filteredList.get(index).replace("file://", ""))));
            }
        }

        return parts;
    }

    /**
     * Parses json into an ArrayList of typeArgument; returns null, not an empty list, for empty
     * input, malformed JSON or an empty array, so callers must check for null.
     */
    public static List parseJsonList(String json, Class typeArgument) {
        if (StringUtils.isNotEmpty(json)) {
            Gson gson = new Gson();

            try {
                Type type = TypeToken.getParameterized(ArrayList.class, typeArgument).getType();
                List result = gson.fromJson(json, type);

                if (hasItems(result)) {
                    Log.d(" :pridaRel: ", "Utils: getTypeList: " + result.size());
                    return result;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Always returns a new ArrayList, empty when the input is null or empty.
     */
    public static <S, T> List<T> mapList(List<S> list, Function<S, T> mapper) {
        return hasItems(list)
                ? new ArrayList<>(StringUtils.mapCollection(list, mapper))
                : new ArrayList<>();
    }

    /**
     * Unlike mapList, a null or empty input is returned as it is, so the result can be null.
     */
    public static <T> List<T> filterList(List<T> list, Predicate<T> predicate) {
        return hasItems(list)
                ? new ArrayList<>(StringUtils.filterCollection(list, predicate))
                : list;
    }

    /**
     * Re-types a list of Gson maps by serializing it and parsing it into typeArgument objects; the
     * input list itself is returned when it is null or empty, when parsing throws
     * JsonSyntaxException, or when the result is empty.
     */
    public static List listFromJson(List<LinkedTreeMap> list, Class typeArgument) {
        if (!hasItems(list)) {
            return list;
        }

        Gson gson = new Gson();
        String json = serializeList(list);

        try {
            Type type = TypeToken.getParameterized(ArrayList.class, typeArgument).getType();
            List result = gson.fromJson(json, type);

            if (hasItems(result)) {
                Log.d(" :pridaRel: ", "Utils: getTypeList: " + result.size());
                return result;
            }
        } catch (JsonSyntaxException e) {
            Log.d(" :pridaRel: ", "Utils: getTypeList: exception: " + e.getMessage());
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Builds a part named "photo" from a local file path; returns null for an empty path or one
     * that isPublicUrl accepts, so callers must handle a null part.
     */
    public static MultipartBody.Part createPhotoPart(String photo) {
        MultipartBody.Part part = null;

        if (StringUtils.isNotEmpty(photo) && !UrlHelper.isPublicUrl(photo)) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(photo));
            part = MultipartBody.Part.createFormData("photo", (new File(photo)).getName(), body);
        }

        return part;
    }

    public static MultipartBody.Part createImagePart(String photoPath, String partName) {
        if (photoPath != null && !photoPath.isEmpty() && !UrlHelper.isPublicUrl(photoPath)) {
            File file = new File(photoPath);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
        }

        return null;
    }

    /**
     * Passes the output size and crop shape under "outputx", "outputy" and "isCircularCrop"; the
     * result arrives with requestCode in whichever of activity or fragment started the screen.
     */
    public static void openCameraCrop(Activity activity, Fragment fragment, boolean fromActivity, int width, int height, boolean circularCrop, int requestCode) {
        Intent intent = new Intent(activity, TakeImgCameraScreen.class);
        intent.putExtra("outputx", width);
        intent.putExtra("outputy", height);
        intent.putExtra("isCircularCrop", circularCrop);

        if (fromActivity) {
            // When fromActivity is false, the fragment starts the screen so the result reaches the
            // fragment. fragment must then not be null.
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }

        // The slide-up transition is applied on activity in both branches, so activity must not be
        // null even when the fragment starts the screen.
        activity.overridePendingTransition(R.anim.slide_up, 0);
    }

    public static void showErrorToast(Activity activity, String message) {
        ToastUtils.showRedToast(activity, message);
    }

    /**
     * The listener works like PermissionCallbackAdapter: the no-argument a maps to onGranted and
     * the list a to onDenied, ignoring which permissions the list names.
     */
    public static void checkPermission(Context context, ActionCallback callback) {
        j.m.a.b permissionListener = new j.m.a.b() {
            @Override
            public void a() {
                callback.onGranted();
            }

            @Override
            public void a(List<String> permissions) {
                callback.onDenied();
            }
        };

        j.m.a.a step = j.m.a.e.a(context);
        step.a(permissionListener);
        step.a(StringUtils.getStoragePermissions(context));
        step.a(new String[]{"android.permission.READ_CONTACTS"});
        ((j.m.a.e.b) step).a();
    }

    /**
     * Writes each profile field under its own key, read back by getters such as getUserId and
     * getPhoto; profile must not be null. includeCard adds role and membership and sets
     * "is_login", while isLoggedIn checks only that user_id is non-empty.
     */
    public static void saveProfile(Context context, UserProfile profile, boolean includeCard) {
        PrefsHelper.putString(context, "user_id", profile.getUserId());
        PrefsHelper.putString(context, "full_name", profile.getFullName());
        PrefsHelper.putString(context, "email", profile.getEmail());
        PrefsHelper.putString(context, "country_code", profile.getCountryCode());
        PrefsHelper.putString(context, "phone_number", profile.getPhoneNumber());
        PrefsHelper.putString(context, "photo", profile.getPhoto());
        PrefsHelper.putString(context, "login_token", profile.getLoginToken());
        PrefsHelper.putString(context, "device_token", profile.getDeviceToken());

        if (includeCard) {
            PrefsHelper.putString(context, "role", profile.getRole());
            PrefsHelper.putString(context, "is_member", profile.getIsMember());
            PrefsHelper.putBoolean(context, "is_login", true);
        }
    }

    /**
     * data goes under "parcel", where getParcel looks; non-Parcelable data throws
     * ClassCastException.
     */
    public static void putParcelExtra(Object data, Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }

        if (data != null) {
            intent.putExtra("parcel", (Parcelable) data);
        }
    }

    /**
     * A SENDTO intent with a mailto: URI is handled by email apps; startActivity throws
     * ActivityNotFoundException when no app can handle it.
     */
    public static void sendEmail(String subject, Activity activity, String address) {
        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        emailIntent.setData(android.net.Uri.parse("mailto:" + address));
        emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
        activity.startActivity(emailIntent);
    }

    public static boolean isSdkAtLeast(int sdkVersion) {
        return Build.VERSION.SDK_INT >= sdkVersion;
    }

    public static boolean getBooleanFlag(Intent intent) {
        return intent != null && intent.hasExtra("boolean")
                ? intent.getBooleanExtra("boolean", false)
                : false;
    }

    /**
     * True only when isValidIndex accepts position and the element stored there is null.
     */
    public static boolean isNullAt(List list, int position) {
        return hasItems(list) && isValidIndex(list, position) && list.get(position) == null;
    }

    public static boolean hasText(String text) {
        return StringUtils.isNotEmpty(text);
    }

    /**
     * True when at least one argument is passed, even if every argument is null: hasAny(null,
     * null) sees an array of two nulls and returns true, and a call with no arguments returns
     * false.
     */
    public static boolean hasAny(Object... items) {
        return items != null && items.length > 0;
    }

    public static boolean hasApi(Bundle bundle) {
        return bundle != null && bundle.containsKey("api");
    }

    public static int getPosition(Bundle bundle, int fallback) {
        // A missing key and a null bundle both yield fallback.
        return bundle != null && bundle.containsKey("position")
                ? bundle.getInt("position", fallback)
                : fallback;
    }

    /**
     * Stores a String under a caller-chosen key, read back with getStringExtraOr.
     */
    public static Intent putValue(Intent intent, String key, String value) {
        if (intent == null) {
            intent = new Intent();
        }

        intent.putExtra(key, value);
        return intent;
    }

    /**
     * Adds user_id and login_token from preferences, each "" when not stored; existing properties
     * with those names are overwritten.
     */
    public static JsonObject addUserAndLoginToken(Context context, JsonObject params) {
        if (params == null) {
            params = new JsonObject();
        }

        params.addProperty("user_id", getUserId(context));
        params.addProperty("login_token", getLoginToken(context));
        return params;
    }

    /**
     * Reads the "parcel" extra written by putParcelAndList or putParcelExtra; null when the intent
     * or extra is missing.
     */
    public static Object getParcel(Intent intent) {
        return intent != null && intent.hasExtra("parcel")
                ? intent.getParcelableExtra("parcel")
                : null;
    }

    // Trims "search_key" in place and reports whether it is still non-empty.
    public static boolean hasSearchKey(JsonObject data) {
        if (data != null && data.has("search_key") && !data.get("search_key").isJsonNull()) {
            // getAsString throws if search_key holds an object or array rather than a primitive.
            // For example "  tea " is stored back as "tea" and gives true, while "   " becomes ""
            // and gives false.
            data.addProperty("search_key", data.get("search_key").getAsString().trim());
            return !data.get("search_key").isJsonNull()
                    && !data.get("search_key").getAsString().isEmpty();
        }

        return false;
    }

    // An empty text or list counts as empty too.
    public static boolean isNotEmpty(Object value) {
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        // Any other object, such as the number 0 or an empty map, counts as non-empty as long as
        // it is not null.
        return value instanceof List ? !((List) value).isEmpty() : value != null;
    }

    /**
     * Sets the title from the activity's manifest label when one is declared (labelRes non-zero);
     * otherwise the current title stays, and a failed lookup only prints a stack trace.
     */
    public static void applyActivityLabel(Activity activity) {
        try {
            ActivityInfo activityInfo = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            if (activityInfo.labelRes != 0) {
                activity.setTitle(activityInfo.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same extras, result routing and transition as openCameraCrop, but starts
     * TakeImgGalleryScreen.
     */
    public static void openGalleryCrop(Activity activity, Fragment fragment, boolean fromActivity, int width, int height, boolean circularCrop, int requestCode) {
        Intent intent = new Intent(activity, TakeImgGalleryScreen.class);
        intent.putExtra("outputx", width);
        intent.putExtra("outputy", height);
        intent.putExtra("isCircularCrop", circularCrop);

        if (fromActivity) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }

        activity.overridePendingTransition(R.anim.slide_up, 0);
    }

    public static void showSuccessToast(Activity activity, String text) {
        ToastUtils.showGreenToast(activity, text);
    }

    /**
     * Height counterpart of formatWidth, with the same "" cases.
     */
    public static String formatHeight(Activity activity, boolean useRealMetrics) {
        if (activity != null) {
            return formatPositive(StringUtils.getDimensions(activity, useRealMetrics).height);
        }

        return "";
    }

    /**
     * Returns null when the bundle is null or holds no non-null "parcel".
     */
    public static Object getParcelFromBundle(Bundle bundle) {
        return bundle != null && bundle.getParcelable("parcel") != null
                ? bundle.getParcelable("parcel")
                : null;
    }

    /**
     * Reads through PrefsHelper's preferences; "" when no login token is saved.
     */
    public static String getLoginToken(Context context) {
        return PrefsHelper.getSharedPref(context).getString("login_token", "");
    }

    /**
     * Re-indents JSON text for reading in logs; text that is not valid JSON makes the parser
     * throw.
     */
    public static String formatForLog(String json) {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        return builder.create().toJson(new JsonParser().parse(json));
    }

    /**
     * A successful lookup counts as installed, and NameNotFoundException is reported as false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();

        try {
            manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasExtra(Intent intent, String key) {
        return intent != null && intent.hasExtra(key);
    }

    public static void requestCameraPermission(Context context, ActionCallback callback) {
        j.m.a.b permissionListener = new j.m.a.b() {
            @Override
            public void a() {
                callback.onGranted();
            }

            @Override
            public void a(List<String> permissions) {
                callback.onDenied();
            }
        };

        j.m.a.a step = j.m.a.e.a(context);
        step.a(permissionListener);
        step.a(StringUtils.getCameraPermissions(context));
        ((j.m.a.e.b) step).a();
    }

    /**
     * Only "1", in any case, counts as true; null, "true" and "0" all give false.
     */
    public static boolean isTrue(String value, boolean defaultValue) {
        return "1".equalsIgnoreCase(value);
    }

    /**
     * The list is compared against 20: 20 or more items give true, 19 give false, and null gives
     * false.
     */
    public static boolean isFullPage(List list) {
        return list != null && list.size() >= 20;
    }

    /**
     * Returns null rather than an empty list when the extra is missing, including when
     * putParcelAndList was given an empty list.
     */
    public static List getParcelList(Intent intent) {
        return intent != null && intent.hasExtra("parcel_list")
                ? intent.getParcelableArrayListExtra("parcel_list")
                : null;
    }

    /**
     * Intent counterpart of the "api" key that putApiAndType writes to a Bundle.
     */
    public static Intent putApi(Intent intent, String api) {
        if (intent == null) {
            intent = new Intent();
        }

        intent.putExtra("api", api);
        return intent;
    }

    public static JsonObject addMagicToken(Context context, JsonObject params) {
        if (params == null) {
            params = new JsonObject();
        }

        // This sends the token saved by saveMagicToken, under the same "login_token" name that
        // addLoginToken uses for the regular token.
        params.addProperty("login_token", getMagicToken(context));
        return params;
    }

    public static void savePhoto(Context context, String photo) {
        PrefsHelper.putString(context, "photo", photo);
    }

    public static boolean hasItems(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * Same rule as isTrue: only the text "1" gives true.
     */
    public static boolean isEnabled(String value, boolean defaultValue) {
        return "1".equalsIgnoreCase(value);
    }

    public static String getUserId(Context context) {
        return PrefsHelper.getSharedPref(context).getString("user_id", "");
    }

    /**
     * Stored under a separate key from the regular login token and read back by getMagicToken.
     */
    public static void saveMagicToken(Context context, String token) {
        PrefsHelper.putString(context, "weCardLogInToken", token);
    }

    /**
     * Like addUserAndLoginToken, but fills the same user_id and login_token names from
     * getMagicCardId and getMagicToken.
     */
    public static JsonObject addMagicCardAndToken(Context context, JsonObject params) {
        if (params == null) {
            params = new JsonObject();
        }

        params.addProperty("user_id", getMagicCardId(context));
        params.addProperty("login_token", getMagicToken(context));
        return params;
    }

    public static int getPosition(Intent intent) {
        // This returns -1 when the extra is absent, the value isValidIndex treats as no
        // position.
        return intent != null && intent.hasExtra("position")
                ? intent.getIntExtra("position", -1)
                : -1;
    }

    /**
     * Uses the fixed key "value", readable with getStringExtraOr(intent, "value", fallback).
     */
    public static Intent putValueExtra(Intent intent, String value) {
        if (intent == null) {
            intent = new Intent();
        }

        intent.putExtra("value", value);
        return intent;
    }

    /**
     * The exact negation of hasItems: true for null or empty.
     */
    public static boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isYesFlag(String value) {
        return "1".equalsIgnoreCase(value);
    }

    /**
     * Checks only that the key exists, so a "parcel" stored as null still gives true while
     * getParcelFromBundle returns null.
     */
    public static boolean hasParcel(Bundle bundle) {
        return bundle != null ? bundle.containsKey("parcel") : false;
    }

    public static String getFullName(Context context) {
        return PrefsHelper.getSharedPref(context).getString("full_name", "");
    }

    /**
     * Returns "" when the intent or the "source_screen" extra is missing.
     */
    public static String getSourceScreen(Intent intent) {
        return intent != null && intent.hasExtra("source_screen")
                ? intent.getStringExtra("source_screen")
                : "";
    }

    public static void showMessage(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns "" when nothing is stored under "password".
     */
    public static String getPassword(Context context) {
        return PrefsHelper.getSharedPref(context).getString("password", "");
    }

    public static boolean hasPageNumber(Intent intent) {
        return intent != null ? intent.hasExtra("page_number") : false;
    }

    public static String getPhoto(Context context) {
        return PrefsHelper.getSharedPref(context).getString("photo", "");
    }

    public static boolean hasParcelExtra(Intent intent) {
        return intent != null ? intent.hasExtra("parcel") : false;
    }

    public static String getMagicToken(Context context) {
        return PrefsHelper.getSharedPref(context).getString("weCardLogInToken", "");
    }

    public static boolean hasParcelList(Intent intent) {
        return intent != null ? intent.hasExtra("parcel_list") : false;
    }

    /**
     * Returns "" when absent; addMagicCardAndToken sends this value as user_id.
     */
    public static String getMagicCardId(Context context) {
        return PrefsHelper.getSharedPref(context).getString("weCardUserId", "");
    }

    /**
     * Counts the user as logged in when user_id in preferences is non-empty.
     */
    public static boolean isLoggedIn(Context context) {
        return StringUtils.isNotEmpty(getUserId(context));
    }
}
