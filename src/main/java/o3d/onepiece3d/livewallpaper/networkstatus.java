/*
 * Connectivity check behind a single shared instance: getInstance stores the given context
 * statically and returns that instance, and isOnline asks the passed context's ConnectivityManager
 * for the active network, recording and returning true only if it exists and is connected.
 */
package o3d.onepiece3d.livewallpaper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class networkstatus {
	
	
	   private static networkstatus instance = new networkstatus();
	   static Context context;  
	   ConnectivityManager connectivityManager; 
	   boolean connected = false;  
	    
	    public static networkstatus getInstance(Context ctx) {  
	      context = ctx;  
	    
	      return instance;  
	    }  
	    public Boolean isOnline(Context fromContext) {
	    	connectivityManager = (ConnectivityManager) fromContext
	    			.getSystemService(Context.CONNECTIVITY_SERVICE);
	    	NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
	    	connected = activeNetwork != null && activeNetwork.isConnected();
	    	return connected;
	    }
	
}
