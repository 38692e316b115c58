/*
 * Shows a ranked list of a league's top scorers, fetched from a web endpoint and bound into a
 * ListView. onCreate sets the title from the "lead" intent extra, places a banner ad and hides
 * both the list layout and the empty message. onResume and the reload menu item each start a
 * JsonTask on the thread pool. The task posts the league key, reads and parses the JSON array in
 * the background into its own row list, and onPostExecute, back on the UI thread, swaps that list
 * into myList and shows either the list or the empty message, with the reloaded view acting as a
 * loading indicator in between.
 */
package go.day.liveresult;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class Players_Order extends AppCompatActivity {

	private ListView playerList;
	private String adPart1;
	private String adPart2;
	private String adPart3;
	private String adPart4;
	private String adPart5;
	private String adPart6;
	private AdView adView;
	/**
	 * Rows currently shown; each successful task replaces the whole list instead of appending, so
	 * repeated reloads don't duplicate entries.
	 */
	ArrayList<Class_Data> myList = new ArrayList<Class_Data>();
	private LinearLayout reloaded,dataLayout;
	private String par = "today";
	private TextView textView1;
	/**
	 * League key from the intent; it picks the title and is sent both as the "lead" query
	 * parameter and as the "leag" form field.
	 */
	private String lead = "";

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Every branch compares with equalsIgnoreCase, so "Egypt" and "egypt" give the same title;
		// any key not listed falls through to the generic scorers title.
		lead =	getIntent().getStringExtra("lead");
		if(lead.equalsIgnoreCase("12")) {
			setTitle("الدوري الفرنسي");
		}else 	if(lead.equalsIgnoreCase("egypt")) {
			this.setTitle("ترتيب هدافي الدوري المصري");
		} else 		if(lead.equalsIgnoreCase("maroc")) {
			this.setTitle("ترتيب هدافي الدوري  المغربي");
		} else 		if(lead.equalsIgnoreCase("tunisie")) {
			this.setTitle("ترتيب هدافي الدوري التونسي");
		} else 		if(lead.equalsIgnoreCase("ksa")) {
			this.setTitle("ترتيب هدافي الدوري السعودي");
		} else 		if(lead.equalsIgnoreCase("emirate")) {
			this.setTitle("ترتيب هدافي الدوري الإماراتي");
		} else 		if(lead.equalsIgnoreCase("spanish")) {
			this.setTitle("ترتيب هدافي الدوري الإسباني");
		} else 		if(lead.equalsIgnoreCase("anglish")) {
			this.setTitle("ترتيب هدافي الدوري الإنجليزي");
		} else 		if(lead.equalsIgnoreCase("almani")) {
			this.setTitle("ترتيب هدافي الدوري  الألماني");
		} else 		if(lead.equalsIgnoreCase("italy")) {
			this.setTitle("ترتيب هدافي الدوري الايطالي");
		} else 		if(lead.equalsIgnoreCase("fransh")) {
			this.setTitle("ترتيب هدافي الدوري الفرنسي");
		} else 		if(lead.equalsIgnoreCase("abtal")) {
			this.setTitle("ترتيب هدافي دوري أبطال أوروبا");
		} else {
			setTitle("ترتيب الهدافين");
		}
		
		
		  // The listener is empty, so loading the banner below does not wait for initialization to
		  // finish.
		  MobileAds.initialize(this,new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});
		
 // The banner is built in code rather than inflated, so its size and unit id must be set before
 // loadAd; getAdSize supplies a width matching the screen.
 adView = new AdView(this);
		  // The ad unit id is assembled from single characters
		  AdSize adSize = getAdSize();		    adView.setAdSize(adSize); adPart1 = "c"; adPart2 = "a"; adPart3 = "p";  adPart4 = "u"; adPart5
		  = "b"; adPart6 = "/"; adView.setAdUnitId(adPart1+adPart2+"-"+adPart2+adPart3+adPart3+"-"
		  +adPart3+adPart4+adPart5+"-YOUR_PUBLISHER_ID"+adPart6+"YOUR_BANNER_UNIT_ID");
		  
		  LinearLayout adContainer = findViewById(R.id.admobs);
		  adContainer.addView(adView);
		  
		  AdRequest adRequest = new AdRequest.Builder().build();
		  adView.loadAd(adRequest);
		
		 playerList = this.findViewById(R.id.listView1);
		    textView1 = this.findViewById(R.id.textView1);
		    dataLayout = this.findViewById(R.id.dwr);
			// Both the empty message and the data layout start hidden; only onPostExecute decides
			// which one to show.
			textView1.setVisibility(View.GONE);
			reloaded = this.findViewById(R.id.reloaded);
			dataLayout.setVisibility(View.GONE);
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	     // Runs on every return to the screen, so coming back from another activity fetches the
	     // list again.
	     reloaded.setVisibility(View.GONE);
		 lead = getIntent().getStringExtra("lead");
				 new JsonTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	@Override
	protected void onPause() {
	 
	    super.onPause();
	}

	
	@SuppressWarnings({ "unchecked", "rawtypes", "unused" })
	private class JsonTask extends AsyncTask<String, String, String> {
		// This fetch's own list, so the list shown never changes off the UI thread.
		private ArrayList<Class_Data> rows;
 
		protected void onPreExecute() {
			super.onPreExecute();
			// Shows the loading indicator and hides any empty message left by an earlier run.
			reloaded.setVisibility(View.VISIBLE);
			textView1.setVisibility(View.GONE);
		}
		// Each stage only logs its failure and lets the next stage run: a failed connection leaves
		// is null, so reading throws and is logged, result stays "", parsing "" throws
		// JSONException, and rows stays null.
		protected String doInBackground(String... url) {
			InputStream is = null;
			String result = "";
  
        List nameValuePairs = new ArrayList();
        nameValuePairs.add(new BasicNameValuePair("leag",lead));
       String connect = "https";
        try {	
        	
	StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				        .permitAll().build();
	StrictMode.setThreadPolicy(policy);
		   HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost(connect+"://livescore-api.example/scores/player_order.php?lead="+lead);
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
	 
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			is = entity.getContent();
	
		}catch(Exception e){
			Log.e("log_tag", "Error in http connection "+e.toString());
		}
		try{
			// Reads with an 8-character buffer; the loop re-adds "\n" after each line because
			// readLine strips it.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is,"utf8"),8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			is.close();
			result=sb.toString();
			
			Log.e("log_tag", result + " "+connect+"://livescore-api.example/scores/player_order.php?lead="+lead);
 
		}catch(Exception e){
			Log.e("log_tag", "Error converting result "+e.toString()); 
		}
	 JSONArray jArray = null;
	 
		try{
			// The body must be a top-level JSON array; an object or an error page throws here and
			// is only logged.
			jArray = new JSONArray(result);
			 
			// Tasks run in parallel on the pool, each one filling its own list.
			rows = new ArrayList<Class_Data>();
			// Each element needs player, score, pinalti, pinaltilose and team; a missing key makes
			// getString throw, which ends the loop and keeps only the rows parsed before it.
			for(int i=0;i<jArray.length();i++){
				JSONObject json_data = jArray.getJSONObject(i);
				 Class_Data row = new Class_Data();
				  
				    		 // The rank is the 1-based position in the array, so the server's
				    		 // order is the ranking: element 0 becomes "1 - " plus the player
				    		 // name.
				    		 int j = i+1;
				    	     row.setT1(j+" - "+json_data.getString("player"));
				    	     row.setT2(json_data.getString("score"));
				    	     row.setT3(json_data.getString("pinalti"));
				    	     row.setT4(json_data.getString("pinaltilose"));
				    	     row.setT5(json_data.getString("team"));
				    	      
				   rows.add(row); 
				 
	
			}  
			
		}catch(JSONException e){
			Log.e("log_tag", "Error parsing data "+e.toString());  
		}
		
		// Results travel through rows rather than the return value.
		return null;
		
	}			
	protected void onPostExecute(String result){
		super.onPostExecute(result);
		 
		reloaded.setVisibility(View.GONE); 
			// A null rows means the parse never got as far as creating the list, so myList keeps
			// its previous contents and the last good list stays on screen.
			if (rows != null) {
				myList = rows;
			}
			// A valid but empty array replaces myList with an empty list, so the empty message is
			// shown.
			if (myList.size()>0 && myList!=null){ 
				playerList.setAdapter(new Player_ord(Players_Order.this, myList));
				   textView1.setVisibility(View.GONE);
					 dataLayout.setVisibility(View.VISIBLE); 
			}else{
				
				   textView1.setVisibility(View.VISIBLE);
				   dataLayout.setVisibility(View.GONE);
				 
			}
			 
	
		}
	} 
	
	 @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        getMenuInflater().inflate(R.menu.home, menu);
	         return true;
	    }
	 
	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        int id = item.getItemId();

	        switch (id) {
				case R.id.reload:
			    	par = "today";
			    	// Each finished task replaces myList, so with several tasks running the screen
			    	// shows whichever finished last.
			    	new JsonTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			    	return true;
			// The Up arrow enabled in onCreate is handled the same as the back button.
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
			} 
			
	        }
	
	 
		/**
		 * The adaptive banner API takes a width in dp, so the pixel width is divided by density:
		 * 1080 px at density 3.0 gives 360 dp, and the cast truncates any fraction.
		 */
		private AdSize getAdSize() {
		    Display display = getWindowManager().getDefaultDisplay();
		    DisplayMetrics outMetrics = new DisplayMetrics();
		    display.getMetrics(outMetrics);

		    float density = outMetrics.density;

		    float adWidthPixels = outMetrics.widthPixels;

		    int adWidth = (int) (adWidthPixels / density);

		        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

		}  

}
