// Stand-in for the LeadBolt ad SDK, which can't be had here: it only logs each call.
package com.pad.android.xappad;

import android.content.Context;
import android.util.Log;

public class AdController {
	private static final String TAG = "AdController";
	private final String mSectionId;

	public AdController(Context context, String sectionId) {
		mSectionId = sectionId;
	}

	public void loadNotification() {
		Log.i(TAG, "loadNotification " + mSectionId);
	}
}
