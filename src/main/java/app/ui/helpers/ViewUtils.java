/*
 * Static view helpers: Glide image loads into ImageViews, gesture-driven fades of viewer overlays,
 * US-locale date formatting and parsing, relative-time text, SearchView setup, click debouncing
 * and RecyclerView tuning. onGestureAnimation builds on setVisibility, setViewsVisibility and
 * setViewsAlpha, and the array helpers check their arguments through hasViews. getRelativeTime
 * depends on parseDate for its input.
 */
package app.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomTextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.pridarel.android.R;

import app.ui.utils.StringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ViewUtils {

    /**
     * Vertical and not reversed, so items stack from top to bottom starting with the first.
     */
    public static LinearLayoutManager createLinearLayoutManager(Context context){

        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public static void loadImageWithPlaceholder(final Context context, boolean isCompressed, String url,
                                                int placeholderResId, int errorResId, final ImageView imageView) {

        // A null imageView loads nothing; otherwise the view is made visible first, so a
        // previously hidden view shows the placeholder. SIZE_ORIGINAL decodes at the source's full
        // size instead of the view's size.
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            // The circle crop applied after centerCrop makes the result round, and the error
            // drawable replaces the placeholder when the load fails.
            RequestBuilder<Drawable> request = Glide.with(context).load(url)
                    .placeholder(ContextCompat.getDrawable(context, placeholderResId)).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            // The circle-crop options are built on first use and then shared by every later call.
            request
                    .apply(RequestOptions.circleCropTransform())
                    .error(ContextCompat.getDrawable(context, errorResId)).into(imageView);
        }else {
            return;
        }
    }

    /**
     * The Object can be the filePath of the image to be loaded
     */
    public static void loadObjectImage(final Context context, Object object,
                                       int placeholderResId, int errorResId, final ImageView imageView) {

        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            // asDrawable is Glide's default type, so apart from accepting any model Glide can
            // load, this builds the same request as loadImageWithoutFade.
            RequestBuilder<Drawable> request=
                    Glide.with(context).asDrawable().load(object);
            request.placeholder(ContextCompat.getDrawable(context, placeholderResId)).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

                    .error(ContextCompat.getDrawable(context, errorResId)).into(imageView);
        }else {
            return;
        }
    }


    /**
     * alpha 0 fully hides the background. For alpha 0.4, the background and viewTrue get alpha 0.4
     * and VISIBLE, and the background drawable gets (int)(255 * 0.4) = 102. viewFalse gets alpha
     * 0.6 but GONE, and the gesture view stays VISIBLE. Only at exactly 0 do viewFalse become
     * VISIBLE at alpha 1 and viewTrue and the background INVISIBLE, with the gesture view also
     * INVISIBLE when showImmediately is set.
     */
    public static void onGestureAnimation(final float alpha,
                                          boolean showImmediately,
                                          @Nullable final View backgroundView,
                                          @Nullable final GestureImageView gestureImageView,
                                          @Nullable List<View> viewTrue,
                                          @Nullable List<View> viewFalse) {

        if (backgroundView != null) {
            Log.d(" :Corvane: ", "ViewUtils: onGestureAnimation: bgv visibility: " + backgroundView.getVisibility() + " isVisible: " + (backgroundView.getVisibility() == View.VISIBLE));
            ViewUtils.setVisibility(alpha == 0f
                                        ? View.INVISIBLE
                                        : View.VISIBLE,
                                    backgroundView);

            setViewsAlpha(alpha, backgroundView);

            // The view alpha and the drawable alpha both apply, so the background's opacity
            // compounds: at 0.5 the drawable gets 127 and draws at about 0.5 × 127/255, roughly a
            // quarter. getBackground() must be non-null.
            backgroundView
                              .getBackground().setAlpha((int) (255f * alpha));
        }
        if (Utils.hasItems(viewTrue)) {
            ViewUtils.setViewsVisibility(alpha == 0f
                                                 ? View.INVISIBLE
                                                 : View.VISIBLE,
                                         viewTrue.toArray(new View[0]));

            setViewsAlpha(alpha, viewTrue.toArray(new View[0]));
        }
        if (Utils.hasItems(viewFalse)) {
            setViewsAlpha(1f - alpha, viewFalse.toArray(new View[0]));
            ViewUtils.setViewsVisibility(alpha == 0f
                                                 ? View.VISIBLE
                                                 : View.GONE,
                                         viewFalse.toArray(new View[0]));
        }
        if (gestureImageView != null) {
            ViewUtils.setVisibility(alpha == 0f &&
                                            showImmediately
                                            ? View.INVISIBLE
                                            : View.VISIBLE,
                                    gestureImageView);
        }
    }

    public static String formatDateFromFields(int year, int month, int day, int hour, int minute, String format) {

        final Calendar calendar = Calendar.getInstance();
        // month is zero-based, so 0 is January. Seconds and milliseconds keep the current clock's
        // values because this set() leaves them untouched, and the time zone is the device
        // default.
        calendar.set(year, month, day, hour, minute);
        return formatDate(calendar.getTime(), format);
    }

    public static String formatDate(Date date, String format) {

        // Locale.US keeps digits and month names independent of the device locale, and a fresh
        // SimpleDateFormat per call avoids sharing that non-thread-safe class.
        DateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        return dateFormat.format(date);
    }

    public static Date parseDate(String date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        try {
            // parse reads from the start of the text and may ignore trailing characters; on a
            // ParseException the current time comes back, which cannot be told apart from a real
            // timestamp of now.
            return dateFormat.parse(date);
        } catch (ParseException e) {

            return new Date();
        }
    }

    public static boolean isSameDay(Calendar date1, Calendar date2) {

        // Each Calendar's fields are read in its own time zone, so the same instant can count as
        // different days when the zones differ; ERA is not compared.
        return date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR) &&
                       date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH) &&
                       date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH);
    }

    public static void setViewsAlpha(float alpha, View... views) {

        // A null or empty array does nothing, and null elements are skipped.
        if (hasViews(views)) {
            for (View v : views) {
                if (v != null) v.setAlpha(alpha);
            }
        }
    }

    public static void setVisibility(int visibility, View view) {

        if (view != null) {
            view.setVisibility(visibility);
        } else {
            Log.d("dd: ViewUtils", "toggleVisibility: NPE: No Views");
        }
    }

    public static void setViewsVisibility(int visibility, View... views) {

        if (hasViews(views)) {
            for (View view : views) {
                // Unlike setViewsAlpha, elements are not null-checked, and each view is also
                // invalidated and laid out again.
                view.setVisibility(visibility);
                view.invalidate();
                view.requestLayout();
            }
        } else {
            Log.d("dd: ViewUtils", "toggleVisibility: NPE: No Views");
        }
    }

    public static boolean hasViews(View... views) {

        return views != null && views.length > 0;
    }

    public static String getRelativeTime(String postedTime, String timeZone) {
        // The second argument is passed to parseDate as the SimpleDateFormat pattern. DateUtils
        // measures from the current time at one-second granularity, giving text such as 5 minutes
        // ago, and an unparseable time yields a span near zero.
        if (StringUtils.allNotEmpty(new String[]{postedTime, timeZone})) {

            Date date = ViewUtils.parseDate(postedTime, timeZone);
            return String.valueOf(DateUtils.getRelativeTimeSpanString(date.getTime(),
                                                                      System.currentTimeMillis(),
                                                                      DateUtils.SECOND_IN_MILLIS));
        }
        return "";
    }


    public static void setupSearchView(final Activity activity,
                                       final SearchView searchView,
                                       final CustomTextView cancelSearchBtn) {

        searchView.setOnQueryTextFocusChangeListener(new FocusVisibilityListener(cancelSearchBtn));

        cancelSearchBtn.setOnClickListener(new SearchClearListener(searchView, activity, cancelSearchBtn));
    }

    public static void loadImageWithDrawable(final Context context,

                                             final ImageView ivLogo,
                                             Drawable drawable,
                                             String url) {

        // thumbnail(0.5f) first shows a half-resolution copy of the same URL, and the one drawable
        // serves as both placeholder and error image; ivLogo is not null-checked here.
        Glide.with(context).load(url).thumbnail(0.5f).apply(new RequestOptions().placeholder(
                drawable).error(drawable)).into(ivLogo);


    }

    public static void loadImageWithoutFade(final Context context, boolean isCompressed, String url,
                                            int placeholderResId, int errorResId, final ImageView imageView) {

        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            // The same request as loadImageWithPlaceholder without the circle crop, so the image
            // stays center-cropped to the view's rectangle.
            RequestBuilder<Drawable> request = Glide.with(context).load(url)
                    .placeholder(ContextCompat.getDrawable(context, placeholderResId)).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            request
                    .error(ContextCompat.getDrawable(context, errorResId)).into(imageView);
        }else {
            return;
        }
    }

    public static void setSearchTypeface(Context context, SearchView searchView) {

        // search_src_text is the AppCompat SearchView's inner query field, and getFont loads the
        // font resource synchronously on this thread.
        TextView searchText = searchView.findViewById(R.id.search_src_text);
        Typeface myCustomFont = ResourcesCompat.getFont(context, R.font.roboto_regular);
        searchText.setTypeface(myCustomFont);
    }

    public static void setDebouncedClickListener(final View.OnClickListener listener, View... views) {
        if (hasViews(views)) {
            for (final View view : views) {
                if (view != null) {
                    view.setOnClickListener(v -> {
                        // Disabling drops further taps for 180 ms, because disabled views ignore
                        // clicks. The re-enable is posted before the listener runs, so any enabled
                        // state the listener sets is overwritten when the delay ends.
                        v.setEnabled(false);
                        new Handler().postDelayed(() -> {
                            if (v != null) {
                                v.setEnabled(true);
                            }
                        }, 180);
                        listener.onClick(v);
                    });
                }
            }
        }
    }

    public static void configureRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // setHasFixedSize(true) lets adapter changes skip re-measuring the RecyclerView, which
            // holds only if its size does not depend on its items. Twenty off-screen views are
            // kept bound for reuse without rebinding, against a default of 2.
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(20);
        }
    }

    public static void setVisibleOrGone(boolean condition, View v) {
        if (v != null) {
            v.setVisibility(condition ? View.VISIBLE : View.GONE);
        }
    }

    public static void setViewsVisibleOrGone(boolean condition, View... v) {
        // Unlike setVisibleOrGone, this delegates to setViewsVisibility, so null elements are not
        // skipped and each view is invalidated.
        ViewUtils.setViewsVisibility(condition ? View.VISIBLE : View.GONE, v);
    }

    /**
     * Freezes or unfreezes the layout of the given RecyclerViews
     * and consumes their touch events while frozen.
     */
    public static void setRecyclerViewsFrozen(boolean freeze, RecyclerView... recyclerViews) {
        if (recyclerViews != null && recyclerViews.length > 0) {
            for (final RecyclerView recyclerView : recyclerViews) {
                if (recyclerView != null) {
                    // setLayoutFrozen(true) blocks layout and scrolling. The new touch listener
                    // replaces any earlier one and returns true while frozen and false after
                    // unfreezing, so touches reach the list again.
                    recyclerView.setLayoutFrozen(freeze);

                    //Consumes touches while frozen
                    recyclerView.setOnTouchListener(new ConstantTouchListener(freeze));
                }
            }
        }
    }
}
