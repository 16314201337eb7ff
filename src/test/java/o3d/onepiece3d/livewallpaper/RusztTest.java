/*
 * Opens Ruszt on the hires assets folder and checks that the grid has one cell per asset. Clicking
 * the second cell must store "hires/" plus that asset's name as themeBG in the engine prefs file
 * and finish the activity.
 */
package o3d.onepiece3d.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled backgrounds. */
@RunWith(RobolectricTestRunner.class)
public class RusztTest {
	@Test
	public void tapStoresTheImageAsThemeAndCloses() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent open = new Intent(app, Ruszt.class).putExtra("folder", "hires");
		Ruszt ruszt = Robolectric.buildActivity(Ruszt.class, open).setup().get();
		GridView grid = (GridView) ruszt.findViewById(R.id.gridview);
		String[] images = app.getAssets().list("hires");
		assertEquals(images.length, grid.getAdapter().getCount());
		// Uses position 1 rather than 0 so the stored path must follow the clicked cell, which
		// needs at least two images in hires; the null view is never read by the listener.
		grid.performItemClick(null, 1, 1);
		assertEquals("hires/" + images[1], app.getSharedPreferences(
				"o3d.onepiece3d.livewallpaper", Context.MODE_PRIVATE).getString("themeBG", null));
		assertTrue(ruszt.isFinishing());
	}
}
