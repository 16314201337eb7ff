/*
 * Settings screen for the wallpaper. setup loads the preference tree and wires click handlers,
 * then swaps in R.layout.main with a transparent WebView showing a bundled HTML page. Picking
 * "wallpaper_fromsd" launches a 2:1 cropping image picker that writes to a temp JPEG on external
 * storage. onActivityResult then stores that path under themeBG in the private
 * "o3d.onepiece3d.livewallpaper" preferences, the same file MainLiveWallpaper hands to its engine.
 * onSharedPreferenceChanged mirrors six known keys into that private file.
 */
package o3d.onepiece3d.livewallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

import rajawali.wallpaper.WallpaperSettings;

@SuppressWarnings("deprecation")
public class LiveWallpaperSettings extends WallpaperSettings implements
		 Preference.OnPreferenceClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
	public static final String MORE_WALLPAPER_KEY = "wallpaper_morewallpaper";
	private static final String TEMP_PHOTO_FILE = "temporary_holder.jpg";
	private static final int REQ_CODE_PICK_IMAGE = 1;
	Preference suggestImage;

	WebView webview;

	/**
	 * Builds an ACTION_SEND mail intent with a fixed recipient, subject and opening text, and
	 * wraps it in a chooser so the user picks the mail app; returning true marks the click
	 * handled.
	 */
	class suggestImageListener implements Preference.OnPreferenceClickListener {
		public boolean onPreferenceClick(Preference preference) {

			final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("plain/text");
			intent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { "contact@examplestudio.example" });

			intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"3D Live Wallpaper Suggestion");
			intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hi Example Studio Team, ");

			startActivity(Intent.createChooser(intent, "Send email in:"));
			return true;
		}
	}

	/**
	 * addPreferencesFromResource must run before the findPreference calls, or they return null and
	 * setting a listener throws; the findViewById calls below work only after
	 * setContentView(R.layout.main), since both views live in that layout.
	 */
	private void setup() {
		addPreferencesFromResource(R.xml.settings);

		suggestImage = findPreference("suggestImage");
		suggestImage.setOnPreferenceClickListener(new suggestImageListener());

		 
		getPreferenceManager().findPreference("preference_bg").setOnPreferenceClickListener(

				new Preference.OnPreferenceClickListener() {

					public boolean onPreferenceClick(Preference preference) {
						Intent i = new Intent(LiveWallpaperSettings.this, Ruszt.class);
						i.putExtra("folder", "hires");
						startActivity(i);

						return true;
					}
				});
		// Both keys route to this activity's own onPreferenceClick, which tells them apart by key.
		findPreference(MORE_WALLPAPER_KEY).setOnPreferenceClickListener(this);
		findPreference("wallpaper_fromsd").setOnPreferenceClickListener(this);

		setContentView(R.layout.main);

		LinearLayout linearlayout = findViewById(R.id.splashlayout);

		webview = findViewById(R.id.htmlwebview);
	
		webview.setBackgroundColor(Color.TRANSPARENT);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl("file:///android_asset/www/sample.html");

		
		linearlayout.post(new Runnable() {
			public void run() {
			
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setup();

	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Only the two preferences registered in setup reach here; any other key returns false,
		// leaving the click unhandled.
		if (preference.getKey().equals(MORE_WALLPAPER_KEY)) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
			startActivity(i);
			return true;
		} else if (preference.getKey().equals("wallpaper_fromsd")) {
			takePhotoandScale(1024, 512);
			return true;
		}
		return false;
	}

	/**
	 * Asks for a crop to reqWidth x reqHeight with aspectX:aspectY set to the same numbers, so
	 * 1024 and 512 give a 2:1 crop; the "output" extra names the temp file URI as the destination,
	 * and REQ_CODE_PICK_IMAGE lets onActivityResult recognise the reply.
	 */
	private void takePhotoandScale(int reqWidth, int reqHeight){
		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		photoPickerIntent.setType("image/*");
		photoPickerIntent.putExtra("crop", "true");
		photoPickerIntent.putExtra("scale", true);
		photoPickerIntent.putExtra("outputX", reqWidth);
		photoPickerIntent.putExtra("outputY", reqHeight);
		photoPickerIntent.putExtra("aspectX", reqWidth);
		photoPickerIntent.putExtra("aspectY", reqHeight);
		photoPickerIntent.putExtra("output", getTempUri());
		photoPickerIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		startActivityForResult(photoPickerIntent, REQ_CODE_PICK_IMAGE);
		}


	private Uri getTempUri() {
	    File f = getTempFile();
	    return f == null ? null : Uri.fromFile(f);
	}

	/**
	 * Returns temporary_holder.jpg in the external storage root only while the state is
	 * MEDIA_MOUNTED, otherwise null; createNewFile leaves an existing file alone and any
	 * IOException is ignored, so the returned File may not exist on disk.
	 */
	private File getTempFile() {
	    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

	        File f = new File(Environment.getExternalStorageDirectory(),TEMP_PHOTO_FILE);
	        try {
	            f.createNewFile();
	        } catch (IOException e) {

	        }
	        return f;
	    } else {
	        return null;
	    }
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent photoPickerIntent) {
		super.onActivityResult(requestCode, resultCode, photoPickerIntent);
		switch (requestCode) {
		case REQ_CODE_PICK_IMAGE:
			if (resultCode == RESULT_OK) {
				if (photoPickerIntent != null) {
					// Called for its side effect of creating the temp file if absent; the path is
					// then rebuilt from the same directory and name, giving <external
					// dir>/temporary_holder.jpg.
					getTempFile();
	    			String filePath=Environment.getExternalStorageDirectory()+"/"+TEMP_PHOTO_FILE;      
	    			   System.out.println("path "+filePath);
					// SharePref
					 SharedPreferences customSharedPreference = getSharedPreferences(
							 "o3d.onepiece3d.livewallpaper", Context.MODE_PRIVATE);
			    		 SharedPreferences.Editor editor = customSharedPreference.edit();
			 			 Log.d("HO",filePath+"");
			    	        editor.putString("themeBG", filePath);
			    	        Log.d("IMAGE SEL", filePath);
			    	       Renderer.retImgRESET();
			    	        editor.commit();

				}
			}
		}
	}


	/**
	 * Resolves the picked image's content URI to a file path and stores that under themeBG in
	 * place of the temp file path.
	 */
	@SuppressWarnings("unused")
	public void onActivityResult2(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQ_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
			Uri selectedImage = data.getData();
			 SharedPreferences customSharedPreference = getSharedPreferences(
					 "o3d.onepiece3d.livewallpaper", Context.MODE_PRIVATE);
	    		 SharedPreferences.Editor editor = customSharedPreference.edit();

			 String RealPath = getRealPathFromURI(selectedImage);
				Log.d("image SD", RealPath);
	    	        editor.putString("themeBG", RealPath);
	    	        editor.commit();

		}
	}

	/**
	 * Queries the MediaStore DATA column for the URI through managedQuery, which ties the cursor
	 * to this activity's lifecycle, and returns that column from the first row.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(contentUri, proj, null, null, null);
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}


	/**
	 * Copies the new value of any of six known keys into the private
	 * "o3d.onepiece3d.livewallpaper" file, committing each at once; other keys are only logged.
	 */
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		super.onSharedPreferenceChanged(sharedPreferences, key);
		int intValue = 0;
		boolean booleanValue;
		String stringValue;

		SharedPreferences customSharedPreference = getSharedPreferences(
				"o3d.onepiece3d.livewallpaper", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = customSharedPreference.edit();

		// Defaults apply when a key is absent, e.g. a missing preference_backgrounddistance reads
		// as 30 and 30 is written; camera distance defaults to 35, the three booleans to false and
		// preference_symbol to "1".
		if (key.equals("preference_backgrounddistance")) {
			intValue = sharedPreferences.getInt("preference_backgrounddistance",
					30);
			editor.putInt(key, intValue);
			editor.commit();
		}
		if (key.equals("preference_cameradistance")) {
			intValue = sharedPreferences.getInt("preference_cameradistance", 35);
			editor.putInt(key, intValue);
			editor.commit();
		}
		if (key.equals("preference_normal")) {
			booleanValue = sharedPreferences.getBoolean("preference_normal", false);
			editor.putBoolean(key, booleanValue);
			Log.e("preference_normal", key + "-x-" + booleanValue);
			editor.commit();
		}
		if (key.equals("preference_swipe")) {
			booleanValue = sharedPreferences.getBoolean("preference_swipe", false);
			editor.putBoolean(key, booleanValue);
			Log.e("preference_swipe", key + "-x-" + booleanValue);
			editor.commit();
		}

		if (key.equals("preference_tap")) {
			booleanValue = sharedPreferences.getBoolean("preference_tap", false);
			editor.putBoolean(key, booleanValue);
			Log.e("preference_tap", key + "-x-" + booleanValue);
			editor.commit();
		}
		if (key.equals("preference_symbol")) {
			stringValue = sharedPreferences.getString("preference_symbol", "1");
			editor.putString(key, stringValue);
			Log.e("preference_symbol", key + "-x-" + stringValue);
			editor.commit();
		}
		// intValue stays 0 unless an integer key changed.
		Log.e("LivePrefsC", key + "-x-" + intValue);
	}

}
