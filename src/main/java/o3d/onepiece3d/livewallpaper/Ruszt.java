/*
 * Lists one assets folder into a grid whose cells each decode their image through
 * Renderer.decodeAsset, with unreadable images left blank. A tap writes folder/name as themeBG,
 * raises the renderers' image generation and then finishes the activity. A folder that can't be
 * listed gives an empty grid.
 */
package o3d.onepiece3d.livewallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Shows the images of the assets folder named by the extra "folder". A tap stores the image as
 * themeBG in the engine prefs and closes.
 */
public class Ruszt extends Activity {
	private String folder;
	private String[] images;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ruszt);
		folder = getIntent().getStringExtra("folder");
		try {
			images = getAssets().list(folder);
		} catch (IOException e) {
			images = new String[0];
		}
		GridView gridview = findViewById(R.id.gridview);
		// Layout resource 0 is never inflated: getView builds a fresh ImageView for every cell and
		// decodes its asset each time.
		gridview.setAdapter(new ArrayAdapter<String>(this, 0, images) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView view = new ImageView(Ruszt.this);
				try {
					view.setImageBitmap(Renderer.decodeAsset(Ruszt.this, folder + "/" + images[position]));
				} catch (IOException e) {
					// an image that can't be read stays blank
				}
				return view;
			}
		});
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SharedPreferences.Editor editor = getSharedPreferences(
						"o3d.onepiece3d.livewallpaper", Context.MODE_PRIVATE).edit();
				editor.putString("themeBG", folder + "/" + images[position]);
				// Raising the generation makes running renderers reload even when the same image
				// is picked again, a case in which commit reports no changed key to listeners.
				Renderer.retImgRESET();
				editor.commit();
				finish();
			}
		});
	}
}
