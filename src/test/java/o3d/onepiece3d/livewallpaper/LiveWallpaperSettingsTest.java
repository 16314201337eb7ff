/*
 * Drives LiveWallpaperSettings through Robolectric and checks what its preference clicks start and
 * what they write to the engine prefs file. The click helper invokes each preference's listener
 * directly and returns the activity it started. The tests cover the mail chooser, the store page,
 * Ruszt on hires, the gallery crop request and its result handling, typed preference storage and
 * content-URI results.
 */
package o3d.onepiece3d.livewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.SeekBarPreference;
import android.provider.MediaStore;
import android.webkit.WebView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The settings screen and what its preferences start. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class LiveWallpaperSettingsTest {
	/**
	 * A new screen is built for every test, since JUnit makes a fresh instance per test method;
	 * setup runs create, start and resume.
	 */
	private final LiveWallpaperSettings screen = Robolectric
			.buildActivity(LiveWallpaperSettings.class).setup().get();
	private final SharedPreferences enginePrefs = screen.getSharedPreferences(
			"o3d.onepiece3d.livewallpaper", 0);

	private Intent click(String key) {
		Preference preference = screen.findPreference(key);
		// Requires true, meaning the listener handled the click; the started intent is then taken
		// from the activity's shadow.
		assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void screenShowsItsPreferencesAndPage() {
		assertNotNull(screen.findPreference("preference_tap"));
		WebView page = (WebView) screen.findViewById(R.id.htmlwebview);
		assertEquals("file:///android_asset/www/sample.html", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void suggestImageOpensAnEmailChooser() {
		Intent chooser = click("suggestImage");
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("contact@examplestudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("3D Live Wallpaper Suggestion", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Hi Example Studio Team, ", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreWallpapersAndBackgroundOpenTheStoreAndRuszt() {
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
				click("wallpaper_morewallpaper").getDataString());
		Intent ruszt = click("preference_bg");
		assertEquals(Ruszt.class.getName(), ruszt.getComponent().getClassName());
		assertEquals("hires", ruszt.getStringExtra("folder"));
	}

	@Test
	public void galleryPickIsCroppedToTheTemporaryFileWhosePathOnlyAnOkResultStores() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		click("wallpaper_fromsd");
		ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
		File temporary = new File(Environment.getExternalStorageDirectory(), "temporary_holder.jpg");
		// The crop must produce a 1024 by 512 image written to temporary_holder.jpg on external
		// storage.
		assertEquals(1024, pick.intent.getIntExtra("outputX", 0));
		assertEquals(512, pick.intent.getIntExtra("outputY", 0));
		assertEquals(Uri.fromFile(temporary), pick.intent.getParcelableExtra("output"));
		// A cancelled crop must leave themeBG unset; only the later RESULT_OK stores the temporary
		// file's path.
		shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_CANCELED, new Intent());
		assertNull(enginePrefs.getString("themeBG", null));
		shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
		assertEquals(temporary.getPath(), enginePrefs.getString("themeBG", null));
		// With storage unmounted, the next crop request must carry no output file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		click("wallpaper_fromsd");
		pick = shadowOf(screen).getNextStartedActivityForResult();
		assertNull(pick.intent.getParcelableExtra("output"));
	}

	@Test
	public void changedSettingsReachTheEnginePrefsWithTheirTypes() {
		((SeekBarPreference) screen.findPreference("preference_cameradistance")).setProgress(50);
		((CheckBoxPreference) screen.findPreference("preference_swipe")).setChecked(true);
		((ListPreference) screen.findPreference("preference_symbol")).setValue("3");
		// Each value keeps the type Renderer reads it with: int for distances, boolean for
		// switches and a string for the symbol, since SharedPreferences throws ClassCastException
		// when a key is read as another type.
		assertEquals(50, enginePrefs.getInt("preference_cameradistance", 0));
		assertTrue(enginePrefs.getBoolean("preference_swipe", false));
		assertEquals("3", enginePrefs.getString("preference_symbol", null));
	}

	@Test
	public void contentUriResultStoresItsDataPath() {
		Uri image = Uri.parse("content://gallery/images/7");
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		cursor.setResults(new Object[][] { { "/sdcard/DCIM/seven.jpg" } });
		shadowOf(screen.getContentResolver()).setCursor(image, cursor);
		// Request code 1 with a content URI must resolve, through the shadowed resolver, to the
		// MediaStore DATA column, and that file path is stored as themeBG.
		screen.onActivityResult2(1, Activity.RESULT_OK, new Intent().setData(image));
		assertEquals("/sdcard/DCIM/seven.jpg", enginePrefs.getString("themeBG", null));
	}
}
