// Stand-in for a scene object of the Rajawali 3D engine: it keeps its state and draws nothing.
package rajawali;

import android.graphics.Bitmap;

public class Object3D {
	private float mZ;
	private float mRotY;
	private Bitmap mTexture;
	private final float[] mVertices;

	public Object3D() {
		this(new float[0]);
	}

	public Object3D(float[] vertices) {
		mVertices = vertices;
	}

	public float getZ() {
		return mZ;
	}

	public void setZ(float z) {
		mZ = z;
	}

	public float getRotY() {
		return mRotY;
	}

	public void setRotY(float rotY) {
		mRotY = rotY;
	}

	public Bitmap getTexture() {
		return mTexture;
	}

	public void setTexture(Bitmap texture) {
		mTexture = texture;
	}

	public float[] getVertices() {
		return mVertices;
	}
}
