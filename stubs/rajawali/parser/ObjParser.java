// Stand-in for the Rajawali 3D engine's OBJ parser: it reads the vertices of a raw resource.
package rajawali.parser;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import rajawali.Object3D;

public class ObjParser {
	private final Resources mResources;
	private final int mResourceId;

	public ObjParser(Resources resources, int resourceId) {
		mResources = resources;
		mResourceId = resourceId;
	}

	public Object3D getParsedObject() {
		List<Float> vertices = new ArrayList<Float>();
		Scanner lines = new Scanner(mResources.openRawResource(mResourceId), "UTF-8");
		while (lines.hasNextLine()) {
			String[] parts = lines.nextLine().trim().split("\\s+");
			// Only v lines are read here; faces, normals and texture coordinates, which an OBJ
			// parser also reads, are skipped.
			for (int i = 1; parts[0].equals("v") && i <= 3; i++)
				vertices.add(Float.parseFloat(parts[i]));
		}
		lines.close();
		float[] v = new float[vertices.size()];
		for (int i = 0; i < v.length; i++)
			v[i] = vertices.get(i);
		return new Object3D(v);
	}
}
