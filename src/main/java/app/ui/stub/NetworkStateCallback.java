package app.ui.stub;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

/**
 * Default-network callback that BaseStubActivity registers above API level 24. Each event is only
 * logged and never passed to the activity.
 */
public class NetworkStateCallback extends ConnectivityManager.NetworkCallback 
{

       /**
        * The activity argument is not kept.
        */
       public NetworkStateCallback(BaseStubActivity activity) {

	}
	
	@Override
	public void onAvailable(Network network) {
		// network available
		super.onAvailable(network);
		Log.d(" :AppLog: ", "BaseViewStubActivity: onAvailable: ");
	}

	/**
	 * maxMsToLive is how long the system expects to keep this network connected.
	 */
	@Override
	public void onLosing(Network network, int maxMsToLive) {
		// network loosing, when you have network and weak signal you can detect
		// as loosing
		super.onLosing(network, maxMsToLive);
		Log.d(" :AppLog: ", "BaseViewStubActivity: onLosing: ");
	}

	@Override
	public void onCapabilitiesChanged(Network network,
			NetworkCapabilities networkCapabilities) {
		// tells you about the network over all capabilities
		super.onCapabilitiesChanged(network, networkCapabilities);
		Log.d(" :AppLog: ", "BaseViewStubActivity: onCapabilitiesChanged: ");
	}

	@Override
	public void onLinkPropertiesChanged(Network network,
			LinkProperties linkProperties) {
		// tells you whenever change occur in network connection
		super.onLinkPropertiesChanged(network, linkProperties);
		Log.d(" :AppLog: ", "BaseViewStubActivity: onLinkPropertiesChanged: ");
	}

	@Override
	public void onLost(Network network) {
		// again network lost call back
		super.onLost(network);
		Log.d(" :AppLog: ", "BaseViewStubActivity: onLost: ");
	}

	@Override
	public void onUnavailable() {
		// while network initilization, if network is not available you can
		// calls this
		super.onUnavailable();
		Log.d(" :AppLog: ", "BaseViewStubActivity: onUnavailable: ");
	}
}
