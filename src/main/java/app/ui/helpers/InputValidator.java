/*
 * Static input checks for text input layouts, passwords, URLs and web addresses, plus turning free
 * text into an underscore-separated name. validatePasswordChange applies its rules in a fixed
 * order: current password present and valid, then matching the stored one, then the new password
 * present and valid, then the confirmation equal to it.
 */
package app.ui.helpers;

import android.app.Activity;

import com.belrovio.customviews.CustomTextInputLayout;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.pridarel.android.R;

import app.ui.utils.StringUtils;

/**
 * Static checks on user input. The password change check reports only the first failing rule
 * through Utils.showErrorToast.
 */
public final class InputValidator
{
    /**
     * Requires at least one character, an @, at least one character, a dot and lowercase letters
     * at the end.
     */
    private static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile(".+@.+\\.[a-z]+");

    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat( "#.##" );

    public static boolean isLayoutEmpty(CustomTextInputLayout layout)
    {
        // A null layout, a null edit text and empty text all count as empty; text of a single
        // space does not.
        return layout == null
                || layout.getEditText() == null
                || layout.getEditText().getText().toString().isEmpty();
    }
    public static boolean isValidPassword(String password)
    {
        // Length 6 to 50 inclusive: "abcde" fails and "abcdef" passes.
        return password != null
                && !password.isEmpty()
                && password.length() >= 6
                && password.length() <= 50;
    }

    public static boolean validatePasswordChange(Activity activity, String currentPassword, String newPassword,
                                                 String confirmPassword)
    {
        // Without an activity no toast can be shown, so the result is false.
        if (activity != null)
        {
            boolean valid = true;
            int messageId;
            if (StringUtils.isEmpty(currentPassword))
            {
                messageId = R.string.error_empty_password;
                Utils.showErrorToast(activity, activity.getString(messageId));
                valid = false;
            }
            
            else if (!isValidPassword(currentPassword))
            {
                messageId = R.string.error_invalid_password;
                Utils.showErrorToast(activity, activity.getString(messageId));
                valid = false;
            }
            // Both checks on the current password feed this single exit, so at most one toast is
            // shown.
            if (!valid) return false;
            
            // Exact, case-sensitive comparison with the password returned by Utils.getPassword.
            if (!Utils.getPassword(activity).equals(currentPassword))
            {
                messageId = R.string.error_password_wrong;
                Utils.showErrorToast(activity, activity.getString(messageId));
                return false;
            }
            
            if (StringUtils.isEmpty(newPassword))
            {
                messageId = R.string.error_empty_new_password;
                Utils.showErrorToast(activity, activity.getString(messageId));
                return false;
            }
            
            else if (!isValidPassword(newPassword))
            {
                messageId = R.string.error_invalid_password;
                Utils.showErrorToast(activity, activity.getString(messageId));
                return false;
            }
    
            // At this point newPassword is already non-empty and valid, so this fails only for a
            // null or different confirmation, for example "secret1" against "Secret1".
            if ((newPassword == null || confirmPassword == null) || !(isValidPassword(newPassword)
                    && newPassword.equals(confirmPassword)))
            {
                messageId = R.string.error_mismatched_confirm_password;
                Utils.showErrorToast(activity, activity.getString(messageId));
                return false;
            }
            return true;
        }
        
        return false;
    }
    
    public static boolean isValidUrl(String url)
    {
        try
        {
            new java.net.URL(url).toURI();
            return true;
        }
        catch (Exception ignored) {}
        
        return false;
    }

    public static boolean isWebAddress(String url)
    {
        Matcher matcher = Pattern.compile("^((https?|ftp)://|(www|ftp)\\.)?[a-z0-9-]+(\\.[a-z0-9-]+)+([/?].*)?$")
                .matcher(url);
        return matcher.find();
    }

    // Replaces separators with single underscores and drops a trailing underscore
    public static String sanitizeName(String text)
    {
        // Each run of separators becomes one underscore: "My file (v2).txt" becomes
        // "My_file_v2_txt".
        String result = text.replaceAll("[ ./,()']+", "_");
        while (result.contains("__")) result = result.replace("__", "_" );
        // A lone "_" is kept because a one-character string is compared as char 0; "name." ends up
        // as "name".
        while (String.valueOf(result.length() > 1 ? result.charAt(result.length() - 1) : (char)0).equals("_"))
            result = result.substring(0, result.length() - 1);
        
        return result;
    }

}
