/*
 * Mutable bag of public fields shared by LoginReceiver and LogoutCallback. Callers assign the
 * fields directly. The fields those classes read (prefs, handler, parser and, optionally,
 * progressDialog) must be set before they run.
 */
package app.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import app.net.parser.ResponseParser;
import app.ui.LoginProgressDialog;

import com.CCS.LoginWithWeCards.Controller.Handler.LoginHandler;
import com.CCS.LoginWithWeCards.Model.LogoutRequest;

import org.json.JSONObject;

/**
 * Holds the state shared by the login receiver and the logout callback.
 */
public class LoginSession extends LoginBase {

    public SharedPreferences prefs;
    /**
     * Replaced with the parsed data on every login broadcast.
     */
    public JSONObject userInfo;

    public BroadcastReceiver receiver;
    public IntentFilter filter;

    public LoginHandler handler;
    public LoginProgressDialog progressDialog;

    public Activity activity;

    public ResponseParser parser;

    public LogoutRequest logoutRequest;
}
