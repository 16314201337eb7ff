/*
 * Wallpaper service whose engines are WallpaperEngine instances, each given a new Renderer and the
 * private "o3d.onepiece3d.livewallpaper" preferences that the settings screen writes. A
 * SHOW_SETTINGS broadcast, caught by a receiver registered on first engine creation, opens
 * LiveWallpaperSettings in a new task, and onDestroy unregisters that receiver.
 */
package o3d.onepiece3d.livewallpaper;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.util.Log;

import rajawali.wallpaper.Wallpaper;

public class MainLiveWallpaper extends Wallpaper {

	private Renderer mRenderer;
	public static final String SHOW_SETTINGS = "o3d.onepiece3d.livewallpaper.SHOW_SETTINGS";
	/**
	 * Guards registration so repeated onCreateEngine calls register only once, and onDestroy
	 * unregisters only what was registered; unregistering an unregistered receiver throws
	 * IllegalArgumentException.
	 */
	private boolean receiverRegistered;

	/**
	 * The first engine creation registers the settings receiver. Every one launches Splash and
	 * builds a new Renderer. mRenderer keeps only the latest one.
	 */
	@TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
	@Override
	public WallpaperService.Engine onCreateEngine() {

		final IntentFilter filter = new IntentFilter();
		filter.addAction(SHOW_SETTINGS); 
		if (!receiverRegistered) {
			registerReceiver(receiver, filter);
			receiverRegistered = true;
		}
	
		Intent i = new Intent(Intent.ACTION_MAIN, null); //start splash
		i.addCategory(Intent.CATEGORY_LAUNCHER);
		i.setComponent(new ComponentName("o3d.onepiece3d.livewallpaper", "o3d.onepiece3d.livewallpaper.Splash"));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getApplication().startActivity(i);

		
		mRenderer = new Renderer(this);

		

		return new WallpaperEngine(getSharedPreferences("o3d.onepiece3d.livewallpaper", Context.MODE_PRIVATE),
				getBaseContext(), mRenderer, false);

	}

	private final BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(SHOW_SETTINGS)) {
				Intent i = new Intent(MainLiveWallpaper.this,
						LiveWallpaperSettings.class);
				Log.e(action, action);
				// Needed because the activity is started from a service context rather than from
				// an activity.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}

		}
	};

	@Override
	public void onDestroy() {
		if (receiverRegistered)
			unregisterReceiver(receiver);
		super.onDestroy();
	}

}
