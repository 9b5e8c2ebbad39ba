/*
 * Stand-in for the R class of the data-binding runtime library (not served here): the view tag
 * key under which a root view holds its binding. The id itself is declared in the app's
 * res/values/bindings_ids.xml, since aapt links one resource table.
 */
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = com.pridarel.android.R.id.dataBinding;
    }
}
