// Stand-in for the Rajawali 3D engine's renderer: it keeps the scene and draws nothing.
package rajawali.renderer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import rajawali.Object3D;

public abstract class RajawaliRenderer {
	protected Context mContext;
	protected SharedPreferences mSharedPreferences;
	private final Object3D mCamera = new Object3D();
	private final List<Object3D> mChildren = new ArrayList<Object3D>();

	public RajawaliRenderer(Context context) {
		mContext = context;
	}

	public void setSharedPreferences(SharedPreferences preferences) {
		mSharedPreferences = preferences;
	}

	/** Builds the scene; called once, when the wallpaper's surface is first created. */
	public abstract void initScene();

	public void onDrawFrame(GL10 glUnused) {
	}

	public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep,
			int xPixels, int yPixels) {
	}

	public void onTouchEvent(MotionEvent event) {
	}

	public Object3D getCamera() {
		return mCamera;
	}

	public void addChild(Object3D child) {
		mChildren.add(child);
	}

	public List<Object3D> getChildren() {
		return mChildren;
	}
}
