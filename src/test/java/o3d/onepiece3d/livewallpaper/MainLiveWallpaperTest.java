/*
 * Exercises MainLiveWallpaper together with the Renderer it drives, all inside the stub Rajawali
 * engine. startEngine creates an engine, builds the scene once on surface creation and draws one
 * frame on visibility. Each later onVisibilityChanged(true) therefore stands for one frame.
 * scene(0) is the background and scene(1) the model, following Renderer's addChild order. Prefs
 * are written before startEngine when initScene must read them, and after it when the change
 * listener must react.
 */
package o3d.onepiece3d.livewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rajawali.Object3D;
import rajawali.wallpaper.Wallpaper;

/** The wallpaper service, its settings broadcast, the splash and the scene. */
@RunWith(RobolectricTestRunner.class)
public class MainLiveWallpaperTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences enginePrefs = app.getSharedPreferences(
			"o3d.onepiece3d.livewallpaper", 0);
	private final MainLiveWallpaper service = Robolectric.setupService(MainLiveWallpaper.class);
	private Wallpaper.WallpaperEngine engine;

	/**
	 * The null holder is accepted here because the stub engine only builds the scene on surface
	 * creation.
	 */
	private void startEngine() {
		engine = (Wallpaper.WallpaperEngine) service.onCreateEngine();
		engine.onSurfaceCreated(null);
		engine.onVisibilityChanged(true);
	}

	private Object3D scene(int child) {
		return engine.getRenderer().getChildren().get(child);
	}

	@Test
	public void boundServiceStartsSplashAndAnEngineOnTheEnginePrefs() throws Exception {
		ResolveInfo found = app.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
		assertEquals(MainLiveWallpaper.class.getName(), found.serviceInfo.name);
		assertEquals(LiveWallpaperSettings.class.getName(),
				new WallpaperInfo(app, found).getSettingsActivity());
		// Written before the engine starts, so initScene's first read must pick up 50 instead of
		// the default 35.
		enginePrefs.edit().putInt("preference_cameradistance", 50).commit();
		startEngine();
		assertEquals(Splash.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertEquals(50, engine.getRenderer().getCamera().getZ(), 0);
	}

	@Test
	public void showSettingsBroadcastOpensSettingsInANewTask() {
		service.onCreateEngine();
		// Drops the Splash start that creating an engine records, so the next started activity is
		// the one caused by the broadcast.
		shadowOf(app).getNextStartedActivity();
		app.sendBroadcast(new Intent(MainLiveWallpaper.SHOW_SETTINGS));
		shadowOf(Looper.getMainLooper()).idle();
		Intent settings = shadowOf(app).getNextStartedActivity();
		assertEquals(LiveWallpaperSettings.class.getName(), settings.getComponent().getClassName());
		// Exactly FLAG_ACTIVITY_NEW_TASK, which an activity started from a non-activity context
		// requires.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags());
	}

	@Test
	public void splashShowsItsLayoutThenClosesByItself() {
		service.onCreateEngine();
		Splash splash = Robolectric.buildActivity(Splash.class,
				shadowOf(app).getNextStartedActivity()).setup().get();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof ImageView);
		assertFalse(splash.isFinishing());
		// Advancing the main looper's clock by two seconds runs Splash's 2000 ms delayed finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
	}

	@Test
	public void sceneIsBuiltFromTheEnginePrefs() {
		enginePrefs.edit().putInt("preference_backgrounddistance", 20)
				.putString("preference_symbol", "3").putString("themeBG", "hires/sea.png").commit();
		startEngine();
		// Camera distance is left unset here, so Renderer's default 35 applies; the background's
		// 20 is stored negated.
		assertEquals(35, engine.getRenderer().getCamera().getZ(), 0);
		assertEquals(-20, scene(0).getZ(), 0);
		// The widths tell the bundled images apart: 96 belongs to hires/sea.png and 44 to the
		// third symbol.
		assertEquals(96, scene(0).getTexture().getWidth());
		assertEquals(44, scene(1).getTexture().getWidth());
		// The stub parser keeps three floats per v line, so 24 floats means the model resource has
		// eight vertices.
		assertEquals(8 * 3, scene(1).getVertices().length);
	}

	@Test
	public void modelTurnsOnlyAsTheSettingsSay() {
		startEngine();
		// unset, nothing turns it; set, the swipe to half a turn, the frame by 1, the tap by 90
		for (float turned : new float[] { 0, 271 }) {
			engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 0, 0);
			engine.onVisibilityChanged(true);
			engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
			assertEquals(turned, scene(1).getRotY(), 0);
			enginePrefs.edit().putBoolean("preference_normal", true)
					.putBoolean("preference_swipe", true).putBoolean("preference_tap", true).commit();
		}
	}

	@Test
	public void backgroundFollowsThemeOnResetAndKeepsItWhenUnreadable() throws Exception {
		startEngine();
		assertNotNull(scene(0).getTexture());
		File picked = new File(app.getFilesDir(), "picked.png");
		Files.copy(app.getAssets().open("hires/sky.png"), picked.toPath());
		enginePrefs.edit().putString("themeBG", picked.getPath()).commit();
		// The themeBG change only marked the background stale, and this frame loads the picked
		// file, which holds sky.png.
		engine.onVisibilityChanged(true);
		Files.copy(app.getAssets().open("hires/sand.png"), picked.toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		engine.onVisibilityChanged(true);
		// The file now holds sand.png, but its path is unchanged and no reset was raised, so the
		// frame kept the sky image that is 128 wide.
		assertEquals(128, scene(0).getTexture().getWidth());
		Renderer.retImgRESET();
		engine.onVisibilityChanged(true);
		// retImgRESET forces the reload, so the same path now yields sand.png, 64 wide.
		assertEquals(64, scene(0).getTexture().getWidth());
		enginePrefs.edit().putString("themeBG", "/nowhere/missing.jpg").commit();
		engine.onVisibilityChanged(true);
		// The missing path is no file and no asset, so loading fails and the 64-wide image stays.
		assertEquals(64, scene(0).getTexture().getWidth());
	}
}
