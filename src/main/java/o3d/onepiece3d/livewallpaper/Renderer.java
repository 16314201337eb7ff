/*
 * Builds a two-child scene, the background plane first and then the parsed model, and keeps it in
 * step with the engine prefs. initScene reads the prefs once and then listens for changes. The
 * background image is loaded only inside onDrawFrame, when a per-renderer generation no longer
 * matches the static one: on the first frame, after a themeBG change, or after retImgRESET. The
 * model's Y angle is driven by a per-frame spin, the home-screen offset and taps, each gated by
 * its own flag.
 */
package o3d.onepiece3d.livewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.MotionEvent;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

import rajawali.Object3D;
import rajawali.parser.ObjParser;
import rajawali.renderer.RajawaliRenderer;

/**
 * Draws the model in front of the background image. Both follow the engine prefs while it runs:
 * distances, symbol and the three ways of turning the model; themeBG is read on the next frame.
 */
public class Renderer extends RajawaliRenderer implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Indexed by the symbol preference minus one, so "3" selects symbol3; the stored value must be
	 * "1" to "9".
	 */
	private static final int[] SYMBOLS = { R.drawable.symbol1, R.drawable.symbol2,
			R.drawable.symbol3, R.drawable.symbol4, R.drawable.symbol5, R.drawable.symbol6,
			R.drawable.symbol7, R.drawable.symbol8, R.drawable.symbol9 };
	/** Raised by retImgRESET; a renderer whose background is older reloads it. */
	private static int sImageGeneration;
	/**
	 * Starts at -1, which the static count (0 until a reset) never equals at first, so the first
	 * frame always loads a background.
	 */
	private int mImageGeneration = -1;
	private Object3D mBackground;
	private Object3D mModel;
	/** The symbol on the model's texture; 0 until the first one is read. */
	private int mSymbol;
	private boolean mTurnNormal;
	private boolean mTurnSwipe;
	private boolean mTurnTap;

	public Renderer(Context context) {
		super(context);
	}

	/** The next frame reloads the background, even where themeBG keeps the same path. */
	public static void retImgRESET() {
		sImageGeneration++;
	}

	@Override
	public void initScene() {
		mBackground = new Object3D();
		addChild(mBackground);
		// Adding the background before the model makes them children 0 and 1; readSettings uses
		// both objects, so it must run after they exist.
		mModel = new ObjParser(mContext.getResources(), R.raw.obj_obj).getParsedObject();
		addChild(mModel);
		readSettings();
		mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
	}

	private void readSettings() {
		getCamera().setZ(mSharedPreferences.getInt("preference_cameradistance", 35));
		// Negated so a larger distance pushes the background further back; the default 30 places
		// it at z -30.
		mBackground.setZ(-mSharedPreferences.getInt("preference_backgrounddistance", 30));
		int symbol = Integer.parseInt(mSharedPreferences.getString("preference_symbol", "1"));
		// Because mSymbol starts at 0, the first read always decodes a texture; later reads decode
		// one only when the symbol actually changes.
		if (symbol != mSymbol) {
			mSymbol = symbol;
			mModel.setTexture(BitmapFactory.decodeResource(mContext.getResources(), SYMBOLS[symbol - 1]));
		}
		mTurnNormal = mSharedPreferences.getBoolean("preference_normal", false);
		mTurnSwipe = mSharedPreferences.getBoolean("preference_swipe", false);
		mTurnTap = mSharedPreferences.getBoolean("preference_tap", false);
	}

	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// A themeBG change only marks the background stale for the next frame; any other key
		// rereads every setting, not just the changed one.
		if ("themeBG".equals(key))
			mImageGeneration = -1;
		else
			readSettings();
	}

	/**
	 * themeBG is a file (a gallery pick) or a path under assets (Ruszt's choice); unset, the
	 * first image of assets/hires. An image that can't be read keeps the current one.
	 */
	private void loadBackground() {
		String path = mSharedPreferences.getString("themeBG", null);
		Bitmap image = null;
		try {
			if (path == null)
				path = "hires/" + mContext.getAssets().list("hires")[0];
			// Only a path naming an existing file is read from storage; anything else, including a
			// file that has gone, is opened as an asset, and its failure is caught below.
			if (new File(path).isFile()) {
				image = BitmapFactory.decodeFile(path);
			} else {
				image = decodeAsset(mContext, path);
			}
		} catch (IOException e) {
			Log.w("Renderer", "background not read: " + path);
		}
		if (image != null)
			mBackground.setTexture(image);
	}

	/** Decodes the image at path under assets; Ruszt's grid shows them the same way. */
	static Bitmap decodeAsset(Context context, String path) throws IOException {
		InputStream in = context.getAssets().open(path);
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}

	@Override
	public void onDrawFrame(GL10 glUnused) {
		super.onDrawFrame(glUnused);
		if (mImageGeneration != sImageGeneration) {
			// Copied before loading, so an image that fails is tried once rather than on every
			// frame.
			mImageGeneration = sImageGeneration;
			loadBackground();
		}
		if (mTurnNormal)
			mModel.setRotY(mModel.getRotY() + 1);
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep,
			int xPixels, int yPixels) {
		if (mTurnSwipe)
			mModel.setRotY(xOffset * 360);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Only the down action counts, so one tap adds a single quarter turn.
		if (mTurnTap && event.getAction() == MotionEvent.ACTION_DOWN)
			mModel.setRotY(mModel.getRotY() + 90);
	}
}
