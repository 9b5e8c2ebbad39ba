/*
 * Broadcast receiver that each inflated activity stores as localReceiver; its constructor and
 * onReceive do nothing.
 */
package app.ui.stub;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConnectivityReceiver extends BroadcastReceiver
{
       public ConnectivityReceiver(BaseStubActivity activity) {
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
	}
}
