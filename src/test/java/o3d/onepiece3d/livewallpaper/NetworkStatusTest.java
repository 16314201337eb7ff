/*
 * Checks networkstatus.isOnline against three states of the active network installed on the
 * shadowed ConnectivityManager. It must be true only for a connected network, and false both when
 * the network is disconnected and when there is none.
 */
package o3d.onepiece3d.livewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Online only while the active network is connected. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStatusTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ConnectivityManager connectivity = (ConnectivityManager) context
			.getSystemService(Context.CONNECTIVITY_SERVICE);

	private boolean onlineWith(DetailedState state) {
		// A null state leaves no active network; otherwise a Wi-Fi network is installed whose
		// connected flag is true only for CONNECTED.
		shadowOf(connectivity).setActiveNetworkInfo(state == null ? null
				: ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true,
						state == DetailedState.CONNECTED));
		return networkstatus.getInstance(context).isOnline(context);
	}

	@Test
	public void onlineWhileTheActiveNetworkIsConnected() {
		assertTrue(onlineWith(DetailedState.CONNECTED));
		assertFalse(onlineWith(DetailedState.DISCONNECTED));
		assertFalse(onlineWith(null));
	}
}
