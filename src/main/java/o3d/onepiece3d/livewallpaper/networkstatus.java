package o3d.onepiece3d.livewallpaper;

import android.content.Context;
import android.net.ConnectivityManager;

public class networkstatus {
	
	
	   /**
	    * Created eagerly. Each getInstance call replaces the static context with the newest one.
	    */
	   private static networkstatus instance = new networkstatus();
	   static Context context;  
	   ConnectivityManager connectivityManager; 
	   boolean connected = false;  
	    
	    public static networkstatus getInstance(Context ctx) {  
	      context = ctx;  
	    
	      return instance;  
	    }  
	    public Boolean isOnline(Context fromContext) {
	    	return false;
	    }
	
}
