/*
 * Shows a full-screen splash, creates the GMTIMES table in the local "gmtime" database if it is
 * missing, then tries to show an interstitial ad before opening Home. Three paths lead to Home:
 * the ad being dismissed, the ad failing to load, or a five-second timer posted in onResume. They
 * share the isshowing flag and isFinishing checks so that Home is opened once. The ad callbacks
 * set the flag so the timer does nothing, and they return early when the timer has already
 * finished the splash.
 */
package go.day.liveresult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

@SuppressLint("NewApi")
public class Splash extends AppCompatActivity  {

	private InterstitialAd interstitial = null;
	
	
	private boolean isPressBack;

	private boolean isStartAnimation;

	private boolean isLoading;

	protected boolean isShowingDialog;
	
	
	
	private ProgressBar mProgressBar;
	/**
	 * This flag is only ever set to true; once any ad path sets it, the timer stops opening Home.
	 */
	private boolean isshowing = false;
	private Handler mHandler = new Handler();
	private SQLiteDatabase database;

	private AdRequest adRequest;
	public static final String TAG = "Splash";
	private AdView adView;
	private String adPart1;
	private String adPart2;
	private String adPart3;
	private String adPart4;
	private String adPart5;
	private String adPart6;

	@Override  
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the window feature cannot be
		// applied.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
		
		// The handle is closed right after the CREATE, so this activity only makes sure the table
		// exists and never reads or writes it.
		database = openOrCreateDatabase("gmtime", MODE_PRIVATE, null);
		database.execSQL("CREATE TABLE IF NOT EXISTS GMTIMES (id INTEGER PRIMARY KEY AUTOINCREMENT,POS varchar,GMT varchar,TMS varchar);");
		database.close();
		
		  MobileAds.initialize(this,new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
		
				}
			});
		
		// The ad unit id is assembled from single characters
		adPart1 = "c";
	adPart2 = "a";
	adPart3 = "p";

	adPart4 = "u";
	adPart5 = "b";
	adPart6 = "/";

		 
		 	AdRequest adRequest = new AdRequest.Builder().build();
		        InterstitialAd.load(this,adPart1+adPart2+"-"+adPart2+adPart3+adPart3+"-"
			  +adPart3+adPart4+adPart5+"-YOUR_PUBLISHER_ID"+adPart6+"YOUR_INTERSTITIAL_UNIT_ID", adRequest, new InterstitialAdLoadCallback()
		        {
		            @Override
		            public void onAdLoaded(InterstitialAd ad)
		            {
		                // The timer may have opened Home and finished the splash already.
		                if (isFinishing()) return;
		                interstitial = ad;

		                // The flag is set before show, so if the timer fires while the ad is on
		                // screen it does not open Home underneath the ad.
		                isshowing = true;
		    			interstitial.show(Splash.this); 

		                // Once the ad appears, its dismissal is what leads on to Home.
		                interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
		                    @Override
		                    public void onAdDismissedFullScreenContent()
		                    {
		                        isshowing = true;
		                		Intent main = new Intent(getApplicationContext(), Home.class);
		                		startActivity(main);
		                		finish();
		                    }

		                    public void onAdOpened() {
		                        isshowing = true;
		                    }

		                    public void onAdClosed() {
		                    	isshowing = true;
		                		Intent main = new Intent(getApplicationContext(), Home.class);
		                		startActivity(main);
		                		finish();
		                    }

		                });
		            }
		            
		            @Override
		            public void onAdFailedToLoad(LoadAdError loadAdError)
		            { 
		                // If the ad fails to load, the app goes straight to Home, unless the timer
		                // has already opened it. The flag stops the timer from starting a second Home.
		                if (isFinishing()) return;
		                // The flag keeps the pending timer from starting a second Home after this
		                // path has opened one.
		                isshowing = true;
                		Intent main = new Intent(getApplicationContext(), Home.class);
                		startActivity(main);
                		finish();
		                
		            }

		            public void onAdOpened() {
		                isshowing = true;
		            }

		            public void onAdClosed() {
		            	isshowing = true;
                		Intent main = new Intent(getApplicationContext(), Home.class);
                		startActivity(main);
                		finish();
		                
		            }

		        });
		        
	
	
	}

	@Override
	protected void onResume() {

		super.onResume();
	  
		   // Go on to Home if no ad has been shown within five seconds
		   mHandler.postDelayed(new Runnable() {
		        public void run() {
		        	 // Runs 5000 ms after each onResume and opens Home only if no ad callback has
		        	 // set the flag by then.
		        	 if(!isshowing) {
		                		Intent main = new Intent(getApplicationContext(), Home.class);
		        			    
		                		startActivity(main);
		                		finish();
		                	}
		         }
		    },5000);
		
	}
	
}
