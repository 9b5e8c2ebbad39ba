/*
 * BroadcastReceiver that keeps its activity and, on every broadcast, asks ConnectivityManager for
 * the active network and passes on whether it is connected.
 */
package app.ui.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.ui.stub.BaseStubActivity;

/**
 * Hands each connectivity broadcast to the activity as connected or not.
 */
public class NetworkReceiver extends BroadcastReceiver {
    public final BaseStubActivity activity;

    public NetworkReceiver(BaseStubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as disconnected.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // The intent's contents are not used; the state is read anew on each broadcast.
        activity.onConnectionChanged(info != null && info.isConnected());
    }
}
