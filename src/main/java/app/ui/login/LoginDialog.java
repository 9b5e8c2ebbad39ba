package app.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import app.country.Country;
import app.country.CountryList;
import app.font.LoadingHelper;
import app.net.LoginApi;
import app.net.parser.ResponseParser;
import app.net.parser.SharedResponseParser;
import app.state.ResultHolder;
import app.media.ImageCompressUtils;
import app.ui.LoginProgressDialog;
import app.ui.helpers.Utils;
import app.ui.utils.StringUtils;

import com.CCS.LoginWithWeCards.CustomView.WeCardCustomTextView;
import com.CCS.LoginWithWeCards.LoginWithWeCards;
import com.CCS.LoginWithWeCards.Model.LoginRequest;
import com.google.android.material.textfield.TextInputEditText;
import com.pridarel.android.R;

import java.util.Locale;

/**
 * Dialog for signing in with a phone number and password.
 */
public class LoginDialog extends Dialog {

    public LoginProgressDialog progressDialog;

    public final Activity activity;

    public String responseData = "";

    public ResultHolder resultHolder;

    public CountryList countryList;

    public LoadingHelper loadingHelper;

    // Response Parser
    public ResponseParser responseParser;

    // Height of the create account link including its margins
    public int contentHeight = 0;

    // All Views
    public WeCardCustomTextView continueWithLabel,
            weCardsLabel, createAccountLink, privacyLink, termsLink,
            cancelButton, okButton, signInButton;

    // All Edit Text
    public TextInputEditText countryCodeField, phoneField, passwordField;

    // All Image View
    public ImageView closeIcon;


    public LoginDialog(Activity context){
        super(context);
        activity = context;
        show();
    }

    private TextView.OnEditorActionListener onPhoneAction = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            phoneField.requestFocus();
            return true;
        }
        return false;
    };

    private TextView.OnEditorActionListener onPasswordAction = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            signInButton.performClick();
            return true;
        }
        return false;
    };


    /**
     * Opens the companion app to sign in, or its store page if it is not installed.
     */
    private void openWeCardsApp(View view) {

        if (Utils.isPackageInstalled(activity, "com.CCS.WeCards")) {
            Intent myIntent = new Intent("com.CCS.WeCards.LoginWithWecards");
            myIntent.putExtra("api_key", LoginWithWeCards.API_KEY);
            myIntent.putExtra("packagename", LoginWithWeCards.PACKAGE_NAME);
            activity.startActivity(myIntent);

        } else {
            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.CCS.WeCards");
            i.setData(uri);
            activity.startActivity(i);
        }
    }

    /**
     * Broadcasts the login data and dismisses the dialog.
     */
    private void broadcastResultAndDismiss(View view) {
        Intent intent = new Intent();
        intent.setAction(LoginWithWeCards.API_KEY);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("data", responseData);
        activity.sendBroadcast(intent);
        dismiss();
    }

    /**
     * Validates the input and signs in with phone number and password.
     */
    private void attemptLogin(View view) {

        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();

        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {

            Utils.showMessage(activity, activity.getResources().getString(R.string.noInternetConnection));

        } else if (StringUtils.isEmpty(countryCodeField.getText().toString().replace("+", ""))
                && StringUtils.isEmpty(phoneField.getText().toString())
                && StringUtils.isEmpty(passwordField.getText().toString())) {

            Utils.showMessage(
                    activity,
                    activity.getResources().getString(R.string.enterRequiredInformation)
            );

        } else if (StringUtils.isEmpty(countryCodeField.getText().toString().replace("+", ""))) {

            Utils.showMessage(
                    activity,
                    activity.getResources().getString(R.string.enterCoutryCode)
            );

        } else if (StringUtils.isEmpty(phoneField.getText().toString())) {

            Utils.showMessage(
                    activity,
                    activity.getResources().getString(R.string.enterPhoneNumber)
            );

        } else if (StringUtils.isEmpty(passwordField.getText().toString())) {

            Utils.showMessage(
                    activity,
                    activity.getResources().getString(R.string.enterPassword)
            );
        } else {

            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

            if (progressDialog == null) {
                progressDialog = new LoginProgressDialog(activity);
            }

            progressDialog.show();

            LoginApi api = LoginWithWeCards.api();
            LoginRequest request = new LoginRequest();
            request.setApi_key(LoginWithWeCards.API_KEY);
            request.setPackagename(LoginWithWeCards.PACKAGE_NAME);
            request.setDevice_type("2");
            request.setLogin_with("1");
            if (countryCodeField.getText() != null) {
                request.setCountry_code(countryCodeField.getText().toString().trim().replace("+", ""));
            }
            if (passwordField.getText() != null) {
                request.setPassword(passwordField.getText().toString().trim());
            }
            if (phoneField.getText() != null) {
                request.setPhone_number(phoneField.getText().toString().trim());
            }
            api.login(request).enqueue(new LoginCallback(this));

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loginscreen);

        loadingHelper = new LoadingHelper(activity);
        countryList = new CountryList(activity);
        responseParser = new SharedResponseParser();
        resultHolder = new ResultHolder();

        Rect displayRectangle = new Rect();

        Window window = getWindow();
        if (window != null) {
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            getWindow().setLayout(-1,-1);
        }

        setCanceledOnTouchOutside(false);

        final WeCardCustomTextView weCardCustomTextView = findViewById(R.id.tv_title);
        final WeCardCustomTextView weCardCustomTextView1 = findViewById(R.id.tv_sign_in_title);
        continueWithLabel = findViewById(R.id.tv_to_con_with);
        countryCodeField = findViewById(R.id.tiet_country_code);
        phoneField = findViewById(R.id.tiet_phone_number);
        passwordField = findViewById(R.id.tiet_password);
        weCardsLabel = findViewById(R.id.tv_to_con_we);
        privacyLink = findViewById(R.id.tv_privacy);
        termsLink = findViewById(R.id.tv_terms);
        createAccountLink = findViewById(R.id.tv_create_account);
        signInButton = findViewById(R.id.btnSignin);
        cancelButton = findViewById(R.id.btnCancel);
        okButton = findViewById(R.id.btnOk);
        closeIcon = findViewById(R.id.iv_close);
        final ConstraintLayout ccsLayout = findViewById(R.id.layout_sign_in_with);
        final ConstraintLayout confirmLayout = findViewById(R.id.layout_confirm);
        final NestedScrollView scrollView = findViewById(R.id.svLogin);

        continueWithLabel.setText(
                activity.getResources().getString(
                        R.string.label_to_continue_with
                ).replace("#", LoginWithWeCards.APP_NAME)
        );

        for (EditText editText : new EditText[]{countryCodeField, phoneField, passwordField}) {
            editText.setTypeface(loadingHelper.typeface);
            editText.setBackground(ContextCompat.getDrawable(activity, R.drawable.til_bottomline));
        }

        // Guess the country from the SIM, the network or the locale
        String countryIso = null;
        try {
            TelephonyManager telephonyManager =
                    (TelephonyManager) countryList.activity.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountryIso = telephonyManager.getSimCountryIso();
            if (simCountryIso != null && simCountryIso.length() == 2) {
                countryIso = simCountryIso.toUpperCase(Locale.US);
            } else if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                countryIso = Locale.getDefault().getCountry().toUpperCase(Locale.US);
            } else {
                String networkCountryIso = telephonyManager.getNetworkCountryIso();
                if (networkCountryIso != null && networkCountryIso.length() == 2) {
                    countryIso = networkCountryIso.toUpperCase(Locale.US);
                }
            }
        } catch (Exception e) {
            Utils.showMessage(countryList.activity, "Any queries/feedback email to info@provider.example");
        }
        if (countryIso == null) {
            countryIso = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? countryList.activity.getResources().getConfiguration().getLocales().get(0)
                    : countryList.activity.getResources().getConfiguration().locale).getCountry();
        }

        Country country = null;
        if (countryIso != null) {
            for (Country item : countryList.countries) {
                if (item.dialCode.equalsIgnoreCase(countryIso) || item.isoCode.equalsIgnoreCase(countryIso)) {
                    country = item;
                    break;
                }
            }
        }
        if (country == null) {
            country = new Country();
        }

        countryCodeField.setText(String.format("%s%s", "+", country.dialCode));
        if(countryCodeField.getText() != null) {
            countryCodeField.setSelection(countryCodeField.getText().toString().trim().length());
        }
        countryCodeField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        createAccountLink.getViewTreeObserver().addOnGlobalLayoutListener(
                new LayoutListener(this)
        );

        weCardsLabel.setText(
                activity.getResources().getString(
                        R.string.label_to_continue_we_cards_will
                ).replace("#", LoginWithWeCards.APP_NAME)
        );

        countryCodeField.addTextChangedListener(
                new PhoneTextWatcher(this)
        );


        countryCodeField.setOnEditorActionListener(onPhoneAction);
        passwordField.setOnEditorActionListener(onPasswordAction);


        signInButton.setOnClickListener(this::attemptLogin);

        cancelButton.setOnClickListener(v -> dismiss());

        okButton.setOnClickListener(this::broadcastResultAndDismiss);

        closeIcon.setOnClickListener(v -> dismiss());

        createAccountLink.setOnClickListener(this::openWeCardsApp);


        phoneField.setOnFocusChangeListener((view, b) -> {

        });

        privacyLink.setOnClickListener(v -> ImageCompressUtils.openUrl(
                activity,
                "https://www.provider.example/privacy_policy.php?from=mobile"
        ));

        termsLink.setOnClickListener(v -> ImageCompressUtils.openUrl(
                activity,
                "https://www.provider.example/terms_and_condition.php?from=mobile"
        ));


    }

}
