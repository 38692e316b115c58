/*
 * Fetches a list of news items from a web endpoint and shows them in a ListView, under an adaptive
 * anchored banner ad sized to the screen width. onCreate builds and loads the ad and looks up the
 * list, the empty-message text and the reloaded loading layout. onResume and the reload menu item
 * each start a JsonTask on the thread pool executor. The task posts a form and reads the reply on
 * a worker thread, then parses it as a JSON array into NewsData items. Back on the UI thread it
 * swaps them into myList and sets a new News_Adap, or shows textView1 when there is nothing to
 * show.
 */
package go.day.liveresult;

import android.app.ProgressDialog;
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

import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class New_Feed extends AppCompatActivity {
    private TextView textView1;
    private LinearLayout reloaded;
  /**
   * Single-character pieces that getCustomAdMobId joins; they are null until
   * initializeAdMobIdParts runs, so onCreate calls it before setAdUnitId.
   */
  private String adIdPart1;
   private String  adIdPart2;
   private String  adIdPart3;
    private String adIdPart4;
    private String adIdPart5;
    private String adIdPart6;
   private void initializeAdMobIdParts() {
         adIdPart1 = "c";
         adIdPart2 = "a";
         adIdPart3 = "p";
         adIdPart4 = "u";
         adIdPart5= "b";
         adIdPart6= "/";
    }
    /**
     * The joined id uses adIdPart2 twice and adIdPart3 three times, with dashes and fixed digit
     * runs between the pieces, so changing one part changes the id in several places.
     */
    private String getCustomAdMobId() {
        // Joins the parts into the ad unit id.
        return adIdPart1+adIdPart2+"-"+adIdPart2+adIdPart3+ adIdPart3+"-"
                + adIdPart3 +adIdPart4+adIdPart5+"-0000000000000000"+adIdPart6+"0000000000";
    }
    private ProgressDialog progressDialog;
    private ListView newsList;
    private AdView adView;
    /**
     * Holds the NewsData items shown. Each JsonTask fills a list of its own on its worker thread,
     * which takes this place on the UI thread in onPostExecute.
     */
    ArrayList myList = new ArrayList<NewsData>();
    private String par = "today";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.last_news);
        // Shows the up arrow, which onOptionsItemSelected turns into a back press through
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The listener is empty, so nothing waits for initialization; the ad request below is
        // built and sent straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        this.adView = new AdView(this);
        AdSize adSize = getAdSize();
        this.adView.setAdSize(adSize);
        initializeAdMobIdParts();
        this.adView.setAdUnitId(getCustomAdMobId());
        // Add the AdView to the view hierarchy.
        LinearLayout layout = findViewById(R.id.admobs);
        layout.addView(adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        this.adView.loadAd(adRequest);
        this.newsList =  findViewById(R.id.listView1);
             this.textView1 =  findViewById(R.id.textView1);
             // Stays hidden until a finished task finds no items.
             this.textView1.setVisibility(View.GONE);
             this.reloaded =  findViewById(R.id.reloaded);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on the first start and on every return to the screen, so the list is
        // fetched again each time. JsonTask.onPreExecute shows reloaded again straight after this.
        this.reloaded.setVisibility(View.GONE);
        // The thread pool executor lets tasks run side by side, so a reload during a fetch starts
        // a second task, and the one that finishes last sets the list. The empty params array is
        // never read.
        new JsonTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.reload) {
            this.par = "today";
            new JsonTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        } else if (itemId == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private class JsonTask extends AsyncTask<String, String, String> {
        /**
         * Stays null unless the reply parses as a JSON array; onPostExecute treats null as keep
         * the current list.
         */
        private ArrayList rows;

        private JsonTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            New_Feed.this.reloaded.setVisibility(View.VISIBLE);
        }


        @Override
        protected String doInBackground(String... params) {
            ArrayList arrayList = new ArrayList();
            // The posted form always holds one field, today, with an empty value; neither par nor
            // params changes it.
            arrayList.add(new BasicNameValuePair("today", ""));
            String result = "";
            InputStream inputStream;
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                HttpClient defaultHttpClient;
                HttpPost httpPost;
                // API level 22 and below requests the same path over plain HTTP, newer levels over
                // HTTPS.
                if (Build.VERSION.SDK_INT <= 22) {
                    defaultHttpClient = new DefaultHttpClient();
                    httpPost = new HttpPost("http://news-feed.example/scores/last.php");
                } else {
                    defaultHttpClient = new DefaultHttpClient();
                    httpPost = new HttpPost("https://news-feed.example/scores/last.php");
                }
                httpPost.setEntity(new UrlEncodedFormEntity(arrayList));
                inputStream = defaultHttpClient.execute(httpPost).getEntity().getContent();
            } catch (Exception e) {
                Log.e("log_tag", "Error in http connection " + e.toString());
                // With the stream null, the reader below throws, its catch logs it and result
                // stays empty. The empty text then fails JSON parsing and leaves rows null.
                inputStream = null;
            }

            try {
                // readLine drops line endings and each line gets a \n back, so the text keeps its
                // breaks, with one after the last line too.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf8"), 8);
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine + "\n");
                }
                inputStream.close();
                result = sb.toString();
            } catch (Exception e2) {
                Log.e("log_tag", "Error converting result " + e2.toString());
            }
            try {
                // An empty or malformed reply throws here, before rows is made, so the previous
                // items stay in the list.
                JSONArray jSONArray = new JSONArray(result);
                // Made only after the whole reply parses as an array. An element missing title
                // or news stops the loop, with the earlier items already added.
                rows = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    NewsData data = new NewsData();
                    // title is stored via setTitle and news via setTeam1; News_Adap reads them
                    // back with getTitle and getTeam1.
                    data.setTitle(jSONObject.getString("title"));
                    data.setTeam1(jSONObject.getString("news"));
                    rows.add(data);
                }
                // The return value is not used; the items reach the UI thread through the rows
                // field.
                return null;
            } catch (JSONException e3) {
                Log.e("log_tag", "Error parsing data " + e3.toString());
                return null;
            }
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            // Hidden on every outcome, success or failure.
            New_Feed.this.reloaded.setVisibility(View.GONE);
            // When the fetch or parse failed, the earlier list is kept and shown again: five items
            // loaded before and a failed reload still gives five rows. A reply of [] gives an
            // empty rows, which replaces the list and leads to textView1.
            if (rows != null) {
                New_Feed.this.myList = rows;
            }
            if (New_Feed.this.myList.size() <= 0 || New_Feed.this.myList == null) {
                New_Feed.this.textView1.setVisibility(View.VISIBLE);
                return;
            }
            // A fresh adapter each time makes the ListView rebuild every row from the new list
            // instead of reusing old views.
            New_Feed.this.newsList.setAdapter(new News_Adap(New_Feed.this, New_Feed.this.myList));
            New_Feed.this.textView1.setVisibility(View.GONE);
        }
    }

    private AdSize getAdSize() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp is pixels over density, cast down: 1080 px at density 2.625 gives 411.43, so
        // 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }
}
