/*
 * Builds the country list from a string-array resource. Each entry is split on its first two
 * commas into dial code, ISO code and name, and then wrapped in a Country.
 */
package app.country;

import android.app.Activity;

import com.pridarel.android.R;

import java.util.ArrayList;
import java.util.List;

public class CountryList {

    public Activity activity;
    public final List<Country> countries = new ArrayList<>();

    public CountryList(Activity activity) {
        this.activity = activity;
        String[] list = activity.getResources().getStringArray(R.array.full_country_info);
        for (String aList : list) {
            // A limit of 3 keeps any further commas inside the third field. Every entry needs at
            // least two commas, or reading array[2] throws.
            String[] array = aList.split(",", 3);
            countries.add(new Country(array[0], array[1], array[2]));
        }
    }
}
