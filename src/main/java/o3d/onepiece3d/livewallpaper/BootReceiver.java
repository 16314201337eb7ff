/*
 * Each received broadcast starts Airpush push notifications and the icon ad, then loads a leadBolt
 * notification keyed by the leadboltPushID string resource.
 */
package o3d.onepiece3d.livewallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.VMPe.JhiL128265.Airpush;
import com.pad.android.xappad.AdController;

public class BootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {

		try {
			// Airpush
			Airpush airpush = new Airpush(context);
			airpush.startPushNotification(false);
			airpush.startIconAd();

// getString throws Resources.NotFoundException when the ID is missing; the catch only prints it,
// so leadBolt is skipped after Airpush has already started.
String leadboltPushID = context.getString(R.string.leadboltPushID);

			// leadBolt
			AdController mycontroller = new AdController(context, leadboltPushID);
			mycontroller.loadNotification();


		} catch (Resources.NotFoundException e) {

			e.printStackTrace();
		}
	}

}
