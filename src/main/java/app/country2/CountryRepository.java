/*
 * Builds the country list from a string-array resource at construction and picks the entry that
 * matches the device's country. Detection tries the SIM country first, then the default locale on
 * CDMA phones, then the network country, and finally the configuration locale. findCountry
 * compares the detected code against each entry's code and ISO fields.
 */
package app.country2;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.pridarel.android.R;
import app.ui.helpers.Utils;
import app.ui.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryRepository {
    public Context context;
    public List<Country> countries = new ArrayList<>();
    public String[] countryInfoParts;

    public CountryRepository(Context context) {
        this.context = context;
        loadCountries();

    }

    /**
     * Returns the first entry whose code or ISO equals the detected value, ignoring case. When
     * detection yields null or nothing matches, it returns a blank Country, so callers never get
     * null.
     */
    public Country findCountry() {
        String iso = detectCountryIso();
        if (iso != null) {
            for (Country country : countries) {
                if (country.countryCode.equalsIgnoreCase(iso) || country.countryIso.equalsIgnoreCase(iso)) {
                    return country;
                }
            }
        }
        return new Country();
    }

    public final String detectCountryIso() {
        String iso = null;

        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            iso = manager.getSimCountryIso();
            if (iso != null && iso.length() == 2) {
                iso = iso.toUpperCase(Locale.US);
                if (StringUtils.isNotEmpty(iso))
                    return iso;

                try {
                    iso = manager.getNetworkCountryIso();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (StringUtils.isNotEmpty(iso))
                    return iso;
            } else if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                // Reached when the SIM value is null or not two letters and the phone is CDMA. The
                // default locale's country is used instead of the network value.
                iso = Locale.getDefault().getCountry().toUpperCase(Locale.US);
                return iso;
            } else {
                iso = manager.getNetworkCountryIso();
                if (iso != null && iso.length() == 2) {
                    iso = iso.toUpperCase(Locale.US);
                    return iso;
                }
            }
        } catch (Exception e) {
            // Any exception from the telephony service is shown to the user, and detection then
            // continues with the configuration locale.
            Utils.showMessage(context, e.getMessage());
        }


        // From API 24 the configuration holds a locale list, so its first entry is used; older
        // releases expose a single locale. The value is returned even when it is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            iso = context.getResources().getConfiguration().getLocales().get(0).getCountry();
            if (StringUtils.isNotEmpty(iso))
                return iso;
        } else {
            iso = context.getResources().getConfiguration().locale.getCountry();
            if (StringUtils.isNotEmpty(iso))
                return iso;
        }

        return iso;
    }

    public void loadCountries() {
        String[] countries = context.getResources().getStringArray(R.array.full_country_info);
        for (String country : countries) {
            // Splitting with a limit of three keeps any commas inside the name, but an entry with
            // fewer than two commas makes index 2 throw. Because the constructor runs this,
            // calling it again appends duplicates.
            countryInfoParts = country.split(",", 3);
            this.countries.add(new Country(countryInfoParts[0], countryInfoParts[1], countryInfoParts[2]));
        }
    }

}
