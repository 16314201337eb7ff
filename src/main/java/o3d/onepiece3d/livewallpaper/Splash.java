/*
 * Shows the splash layout and posts a finish on a main-thread Handler, so the activity closes 2000
 * ms after onCreate with no user action.
 */
package o3d.onepiece3d.livewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Shown when the wallpaper starts; closes by itself after about two seconds.
 */
public class Splash extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				finish();
			}
		}, 2000);
	}
}
