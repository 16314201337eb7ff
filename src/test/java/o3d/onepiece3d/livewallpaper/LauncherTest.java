/*
 * Checks the two entry points that start the ads. The boot broadcast and the launcher activity
 * must each produce the Airpush and AdController calls, which are read back from Robolectric's
 * captured log. The launcher must also open the system live wallpaper chooser for
 * MainLiveWallpaper and finish once that returns.
 */
package o3d.onepiece3d.livewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The ads at boot, and the launcher's wallpaper picker. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void assertAdsStarted() {
		String calls = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			calls += item.tag + " " + item.msg + "\n";
		// Each expected call is matched together with its trailing newline, so it must be a whole
		// log message; the full transcript serves as the failure message.
		for (String call : new String[] { "Airpush startPushNotification false", "Airpush startIconAd",
				"AdController loadNotification " + app.getString(R.string.leadboltPushID) })
			assertTrue(calls, calls.contains(call + "\n"));
	}

	@Test
	public void bootCompletedStartsTheAds() {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idling the main looper delivers the broadcast to its receiver before the logs are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertAdsStarted();
	}

	@Test
	public void launcherOpensTheLiveWallpaperPickerAndFinishesWhenItReturns() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MyWallpaperPicker.class.getName(), launch.getComponent().getClassName());
		Activity picker = Robolectric.buildActivity(MyWallpaperPicker.class, launch).setup().get();
		assertAdsStarted();
		ShadowActivity.IntentForResult started = shadowOf(picker).getNextStartedActivityForResult();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.intent.getAction());
		assertEquals(new ComponentName(app, MainLiveWallpaper.class), started.intent
				.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// Even a cancelled result from the chooser must finish the picker.
		shadowOf(picker).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertTrue(picker.isFinishing());
	}
}
