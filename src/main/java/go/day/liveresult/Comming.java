/*
 * Shows a searchable list of matches fetched as JSON from a web endpoint, with an adaptive banner
 * ad above it. Each onResume, and each tap on the reload menu item, starts a JsonTask. The task
 * posts to the endpoint on a pool thread and parses the array into NewsData rows. On the UI thread
 * it then puts those rows into myList and a fresh DataAdapter. A second adapter, Adap, is built in
 * the background from the same rows object, and the search field filters it and swaps it into the
 * list view, so myList and both adapters share one list. textView1 is shown when there is nothing
 * to list, and reloaded while a fetch runs.
 */
package go.day.liveresult;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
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
import java.util.Locale;

import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Comming extends AppCompatActivity {

    /**
     * The rows currently listed. Each fetch whose body parses as an array replaces it, and because
     * it is the same object Adap holds, Adap.filter clears and refills it during search.
     */
    ArrayList myList = new ArrayList();
    /**
     * Adapter the search field filters. It stays null until a fetch yields at least one row, and a
     * later fetch that fails or yields none leaves it as it was.
     */
    DataAdapter Adap = null;
    /**
     * Value appended unencoded after result= in the fetch URL. It is reset to the same value
     * before every fetch.
     */
    private String par = "todaychan";
    private ListView listView;
    private TextView textView1;
    private EditText search;
    private AdView adView;
    private LinearLayout reloaded;
    /**
     * Single characters concatenated into the ad unit ID in onCreate. No other method reads them.
     */
    private String adIdPart1;
    private String adIdPart2;
    private String adIdPart3;
    private String adIdPart4;
    private String adIdPart5;
    private String adIdPart6;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens, even though the search EditText could
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.news);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("القنوات الناقلة");

        // The completion listener is empty, and the banner load below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Instantiate an AdView view
        adView = new AdView(this);
        // The banner's size has to be set before it loads. getAdSize derives it from the screen
        // width.
        AdSize adSize = getAdSize();
        // Set the ad size and ad unit ID for the AdView.
        adView.setAdSize(adSize);
        //build admob dynamic
        adIdPart1 = "c";
        adIdPart2 = "a";
        adIdPart3 = "p";
        adIdPart4 = "u";
        adIdPart5 = "b";
        adIdPart6 = "/";
        // The ID is built by concatenating the part fields with fixed separators and digit runs,
        // so changing any part field changes the ID.
        String ADMOB_UNIT_ID = adIdPart1 + adIdPart2 + "-" + adIdPart2 + adIdPart3 + adIdPart3 + "-" + adIdPart3 + adIdPart4 + adIdPart5 + "-0000000000000000" + adIdPart6 + "0000000000";
        adView.setAdUnitId(ADMOB_UNIT_ID);

        // If the news layout has no admobs view, findViewById returns null and addView throws.
        LinearLayout adContainer = findViewById(R.id.admobs);
        adContainer.addView(adView);

        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);


        listView = findViewById(R.id.listView1);
        textView1 = findViewById(R.id.textView1);
        search = findViewById(R.id.search);
        reloaded = findViewById(R.id.reloaded);

        listView.setTextFilterEnabled(true);

        // Runs after every edit of the search field. It lowercases the text with the default
        // locale before filtering.
        search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Up to two characters, an empty field too, restore the full list inside filter.
                    String text = search.getText().toString().toLowerCase(Locale.getDefault());
                    if (Adap != null) {
                        Adap.filter(text);
                        // This replaces the adapter that onPostExecute set. Both adapters read the
                        // same list that filter just refilled.
                        listView.setAdapter(Adap);
                        textView1.setVisibility(View.GONE);
                    } else {
                        // No fetch has produced rows yet, so there is nothing to filter and the
                        // message is shown instead.
                        textView1.setVisibility(View.VISIBLE);
                    }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        textView1.setVisibility(View.GONE);
    }

    /**
     * Runs after onCreate and on every return to the screen, so the list is fetched again each
     * time the activity comes to the foreground.
     */
    protected void onResume() {
        super.onResume();
        reloaded.setVisibility(View.GONE);
        par = "todaychan";
        // Running on the thread pool lets this fetch overlap other AsyncTasks instead of queueing
        // behind them on the serial executor.
        new JsonTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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
        switch (menuItem.getItemId()) {
            // Repeats the onResume fetch without leaving the screen. Earlier tasks are not
            // cancelled, so each task that finishes replaces the list in turn.
            case R.id.reload:
                par = "todaychan";
                new JsonTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Shows the loading bar, downloads a JSON array on a pool thread into rows, then hides the bar
     * and hands rows to myList on the UI thread.
     */
    private class JsonTask extends AsyncTask<String, String, String> {
        // This fetch's own list, so the list shown never changes off the UI thread.
        private ArrayList rows;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground starts.
            reloaded.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream inputStream;
            ArrayList arrayList = new ArrayList();
            String result = "";
            // The POST body carries one form field, today, with an empty value. par goes in the
            // query string instead.
            arrayList.add(new BasicNameValuePair("today", ""));
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                String url = "https";
                // The scheme is https, except on API level 22 and below, where http is used.
                if (Build.VERSION.SDK_INT <= 22) {
                    url = "http";
                }
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(url + "://api.example/scores/matchs.php?result=" + par);
                httpPost.setEntity(new UrlEncodedFormEntity(arrayList));
                // This blocks the pool thread until the response arrives. Any failure, including a
                // response with no entity, is caught below and leaves inputStream null.
                inputStream = httpClient.execute(httpPost).getEntity().getContent();
            } catch (Exception e) {
                Log.e("log_tag", "Error in http connection " + e.toString());
                inputStream = null;
            }
            try {
                // If the connection failed, inputStream is null, so this throws, the error is
                // logged and result stays empty.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf8"), 8);
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Every line gets a newline appended, including the last, so JSONArray
                    // receives the body's line breaks.
                    sb.append(readLine + "\n");
                }
                inputStream.close();
                result = sb.toString();
            } catch (Exception e2) {
                Log.e("log_tag", "Error converting result " + e2.toString());
            }
            try {
                // An empty or malformed body throws here, before rows is made, so the previous
                // results stay on screen.
                JSONArray jSONArray = new JSONArray(result);
                // rows is created only after the body parses as an array. A missing key in any
                // object throws out of the loop, which leaves rows holding the objects read before
                // it and leaves Adap unchanged.
                rows = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    // Each element must be an object with string fields chan, teama, teamb, times
                    // and champ. chan becomes the title and times becomes the hours.
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    NewsData dataProvider = new NewsData();
                    dataProvider.setTitle(jSONObject.getString("chan"));
                    dataProvider.setTeam1(jSONObject.getString("teama"));
                    dataProvider.setTeam2(jSONObject.getString("teamb"));
                    dataProvider.setHours(jSONObject.getString("times"));
                    dataProvider.setChamp(jSONObject.getString("champ"));
                    rows.add(dataProvider);
                }
                // An empty array leaves the previous Adap, and its filtering, in place.
                if (rows.size() > 0) {
                    Adap = new DataAdapter(Comming.this, rows);
                }
            } catch (JSONException e3) {
                Log.e("log_tag", "Error parsing data " + e3.toString());
            }
            // The returned value is not used. onPostExecute reads rows instead.
            return null;
        }

        @Override
        protected void onPostExecute(String str) {
            super.onPostExecute(str);
            reloaded.setVisibility(View.GONE);
            // rows is still null when the body did not parse. In that case myList keeps the
            // previous fetch's rows.
            if (rows != null) {
                myList = rows;
            }
            // When myList is empty, the message appears and the list view keeps whatever adapter
            // it already had.
            if (myList.size() <= 0 || myList == null) {
                textView1.setVisibility(View.VISIBLE);
            } else {
                // A new adapter is built every time, and its constructor runs readTms again, here
                // on the UI thread.
                listView.setAdapter(new DataAdapter(Comming.this, myList));
                textView1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy tears down the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.7, which the cast
        // truncates to 392.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
