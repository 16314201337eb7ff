/*
 * On creation, starts Airpush and leadBolt notification ads, then launches a version-dependent
 * wallpaper picker for result; onActivityResult finishes regardless of result or request code.
 */
package o3d.onepiece3d.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.VMPe.JhiL128265.Airpush;
import com.pad.android.xappad.AdController;

/*
 * Opens the system live wallpaper picker and finishes when it returns.
 */
@SuppressWarnings("deprecation")
public class MyWallpaperPicker extends Activity {
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		 Airpush airpush=new Airpush(getApplicationContext());
          airpush.startPushNotification(false);
          airpush.startIconAd();      

String leadboltPushID = getResources().getString(R.string.leadboltPushID);
          
          AdController controlerNot=new AdController(getApplicationContext(),
        		  leadboltPushID);
          controlerNot.loadNotification();
		
		Intent i = new Intent();
		// From Jelly Bean, ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT
		// preselects MainLiveWallpaper; older versions only offer the generic chooser, so a long
		// toast built from the prefix, lwp_name and suffix strings names the wallpaper.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			i.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			i.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(this, MainLiveWallpaper.class));
		} else {
			i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			final Resources res = getResources();
			Toast.makeText(
					this,
					res.getString(R.string.picker_toast_prefix)
							+ res.getString(R.string.lwp_name)
							+ res.getString(R.string.picker_toast_suffix),
					Toast.LENGTH_LONG).show();
		}
		startActivityForResult(i, 0);
	}
}
