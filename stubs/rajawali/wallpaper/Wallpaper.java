// Stand-in for the Rajawali 3D engine's wallpaper service: its engine draws nothing and hands the
// renderer surface created (the scene is built once), visible (one frame), offsets and touches.
package rajawali.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import rajawali.renderer.RajawaliRenderer;

public abstract class Wallpaper extends WallpaperService {
	public class WallpaperEngine extends Engine {
		private final RajawaliRenderer mRenderer;
		private boolean mSceneBuilt;

		public WallpaperEngine(SharedPreferences preferences, Context context,
				RajawaliRenderer renderer, boolean usesCoverageAa) {
			// context and usesCoverageAa are ignored here; in Rajawali they are used to set up the
			// GL surface and its anti-aliasing.
			mRenderer = renderer;
			renderer.setSharedPreferences(preferences);
		}

		public RajawaliRenderer getRenderer() {
			return mRenderer;
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
			if (!mSceneBuilt) {
				mSceneBuilt = true;
				mRenderer.initScene();
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible)
				mRenderer.onDrawFrame(null);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep,
				int xPixels, int yPixels) {
			mRenderer.onOffsetsChanged(xOffset, yOffset, xStep, yStep, xPixels, yPixels);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			mRenderer.onTouchEvent(event);
		}
	}
}
