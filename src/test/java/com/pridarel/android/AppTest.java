/*
 * Each test here starts an ApiServer on a port the system picks and points the api.base.url system
 * property at it. It then clears the static singletons and flags, so each test builds them again,
 * and it stops that server after the test. Subclasses seed and read the server's tables through
 * the protected server field. They call waitFor to pump the main looper while network answers
 * arrive, and signIn to write the preferences a signed-in session reads.
 */
package com.pridarel.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import app.imagecompress.ImageCompressor;
import app.network.RestClient;
import app.ui.helpers.PrefsHelper;
import app.ui.helpers.ToastUtils;
import app.ui.helpers.Utils;
import stubserver.ApiServer;

/**
 * Each test gets a fresh API stand-in on a free loopback port, the base-URL setting pointed at it,
 * and the app's process-wide state as a new process has it.
 */
public abstract class AppTest {
    static {
        // Retrofit then answers on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, so the URL has to be read from baseUrl()
        // after start and not assumed.
        server = ApiServer.start(0);
        // This is set again in every test because the chosen port can differ from one test to the
        // next.
        System.setProperty("api.base.url", server.baseUrl());
        RestClient.instance = null;
        PrefsHelper.sharedPrefs = null;
        PrefsHelper.editor = null;
        Utils.lastCachedUuid = null;
        ImageCompressor.instance = null;
        // The toast flags are static and outlive a test, so both are set back to true here.
        ToastUtils.redToastReady = true;
        ToastUtils.greenToastReady = true;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the app's answers arrive on it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The budget is ten seconds. The condition is checked first, so one that already holds
        // returns without idling the looper at all.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idle() runs only what is already queued on the paused main looper. The 10 ms sleep
            // gives background threads time to post more work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Signs the seeded user in, as a finished sign-in leaves them. */
    public static void signIn(android.content.Context context, String userId, String loginToken) {
        // The values go under the keys user_id and login_token. Tests call this before opening a
        // screen whose requests need them.
        PrefsHelper.putString(context, "user_id", userId);
        PrefsHelper.putString(context, "login_token", loginToken);
    }
}
