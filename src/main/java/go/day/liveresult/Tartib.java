/*
 * Shows a league standings table. onCreate sets the title from the "lead" intent extra, places an
 * adaptive banner ad and hides the table. Each onResume or reload menu press then starts a
 * JsonTask. The task posts the league id and reads the JSON reply into Class_Data rows off the UI
 * thread. onPostExecute stores the rows in myList and binds them through a Team_ord adapter. The
 * reloaded layout is shown in onPreExecute and hidden again in onPostExecute, while textView1 and
 * the dwr layout swap visibility depending on whether any rows exist.
 */
package go.day.liveresult;

import android.os.AsyncTask;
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

import androidx.appcompat.app.ActionBar;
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
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Tartib extends AppCompatActivity {

    private ListView listView;
    private AdView adView;
    private LinearLayout dataLayout;
    private String adIdPart1,adIdPart2,adIdPart3,adIdPart4,adIdPart5,adIdPart6;
    private TextView textView1;

/**
 * Starts empty, so until a load parses at least one row, onPostExecute takes the no-data branch.
 */
ArrayList myList = new ArrayList();
    private String par="today";
private LinearLayout reloaded;
    /**
     * League id taken from the "lead" extra; it picks the title, is sent with every request and
     * turns on the group-table handling for "5" and "27".
     */
    private String id="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tartib);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        id=getIntent().getStringExtra("lead");

// Ids not matched by any branch below get the generic title in the final else.
if(id.equalsIgnoreCase("12")){

    setTitle("الدوري الفرنسي");
}

else if(id.equalsIgnoreCase("1")){

    setTitle("ترتيب الدوري الإسباني");
}
else if(id.equalsIgnoreCase("2")){

    setTitle("ترتيب الدوري الإنجليزي");
}

else if(id.equalsIgnoreCase("3")){

    setTitle("ترتيب الدوري الإيطالي");
}
        else if(id.equalsIgnoreCase("4")){

            setTitle("ترتيب الدوري الألماني");
        }
        else if(id.equalsIgnoreCase("5")){

            setTitle("ترتيب مجموعات عصبة الأبطال");
        }
        else if(id.equalsIgnoreCase("27")){

            setTitle("ترتيب الدوري الأوروبي");
        }

        else if(id.equalsIgnoreCase("47")){

            setTitle("ترتيب الدوري البرتغالي");
        }
        else if(id.equalsIgnoreCase("44")){

            setTitle("ترتيب الدوري  المصري");
        }

        else if(id.equalsIgnoreCase("94")){

            setTitle("ترتيب الدوري المغربي");
        }

        else if(id.equalsIgnoreCase("169")){

            setTitle("ترتيب الدوري الجزائري");
        }
        else if(id.equalsIgnoreCase("32")){

            setTitle("ترتيب الدوري التونسي");
        }
        else if(id.equalsIgnoreCase("46")){

            setTitle("ترتيب الدوري السعودي");
        }
        else if(id.equalsIgnoreCase("181")){

            setTitle("ترتيب الدوري الإماراتي");
        }
        else if(id.equalsIgnoreCase("133")){

            setTitle("ترتيب الدوري العراقي");
        }
        else if(id.equalsIgnoreCase("26")){

            setTitle("الدوي القطري");
        }

        else{
            setTitle("ترتيب الدوريات الكبرى");
        }


        // The completion listener does nothing, so the banner request further down is sent without
        // waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = new AdView(this);
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adIdPart1="c";
        adIdPart2="a";
        adIdPart3="p";
        adIdPart4="u";
        adIdPart5="b";
        adIdPart6="/";
        // The unit id is assembled from the part fields and literal pieces; it has to be set
        // before loadAd is called.
        String adUnitId =adIdPart1+adIdPart2+"-"+adIdPart2+adIdPart3+adIdPart3+"-"+adIdPart3+adIdPart4+adIdPart5+"-0000000000000000"+adIdPart6+"0000000000";
        adView.setAdUnitId(adUnitId);
        // The banner is attached to the admobs container before the request is sent.
        LinearLayout adContainer = findViewById(R.id.admobs);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        listView = findViewById(R.id.listView1);
        textView1 = findViewById(R.id.textView1);
        dataLayout = findViewById(R.id.dwr);
      reloaded = findViewById(R.id.reloaded);

// Both the message and the table stay hidden until the first task finishes and onPostExecute shows
// one of them.
textView1.setVisibility(View.GONE);
        dataLayout.setVisibility(View.GONE);
    }
    protected void onResume(){
        super.onResume();
        // Hidden here because onPreExecute of the task started below shows it again; a task runs
        // on every resume, so coming back to the activity refreshes the table.
        reloaded.setVisibility(View.GONE);
        par="today";
        new JsonTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
    protected void onPause(){
        super.onPause();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.home,menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem items) {
        switch (items.getItemId()) {
            case R.id.reload:

                par="today";
                // Each reload starts a new task on the thread pool executor, so it can run at the
                // same time as a task that is still loading; each fills its own list, and myList
                // takes it on the UI thread.
                new JsonTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                return true;

            // The up arrow enabled in onCreate behaves like the back button.
            case android.R.id.home:

                super.onBackPressed();
                return true;

        }

        // Menu items other than reload and home are left to the superclass.
        return super.onOptionsItemSelected(items);

    }
    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner;
     * for example 1080 pixels at density 3.0 gives a width of 360.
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


    private class JsonTask extends AsyncTask<String, String, String> {
        /**
         * Filled in doInBackground and read in onPostExecute, which AsyncTask runs on the UI
         * thread after the background work ends; stays null when parsing fails before the array is
         * made.
         */
        private ArrayList rows;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

           reloaded.setVisibility(View.VISIBLE);
                textView1.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream is = null;
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            // The league id is sent twice: in this form body as leag and in the URL query as lead.
            param.add(new BasicNameValuePair("leag", id));
            String result = "";

            //http post
            try{
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                String p;
                // API level 22 and lower use http, newer levels use https; host and path are the
                // same for both.
                if (android.os.Build.VERSION.SDK_INT <= 22) {
                    p="http";

                }

                else
                {
                    p="https";


                }
                HttpClient httpclient = new DefaultHttpClient();
                HttpPost httppost = new HttpPost(p+"://livescores.example/scores/tartib.php?lead="+id);
                httppost.setEntity(new UrlEncodedFormEntity(param));
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity entity = response.getEntity();
                is = entity.getContent();
            }
            catch(Exception e){
                // On failure the stream is left null, so the conversion step below fails as well.
                Log.e("log_tag", "Error in http connection "+e.toString());

            }

            //convert response to string
            try{
                // With a null stream this throws and is logged, leaving result empty for the parse
                // step to reject. Each line is appended with a newline, which JSON parsing treats
                // as whitespace.
                BufferedReader reader = new BufferedReader(new InputStreamReader(is,"utf8"),8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                is.close();
                result=sb.toString();
            }
            catch(Exception e){
                Log.e("log_tag", "Error converting result "+e.toString());
            }



            //parsing data
            int rank;
            try{
                // rowsInGroup counts the rows already placed in the current group of four. rank is
                // printed before the team name.
                int rowsInGroup=0;

                // An empty or malformed body throws here, before rows is made. In that case the
                // rows from the previous load are kept and shown again.
                JSONArray jArray = new JSONArray(result);
                rows = new ArrayList();
                rank=1;
                for(int i=0;i<jArray.length();i++){
                    JSONObject json_data = jArray.getJSONObject(i);
                    Class_Data map = new Class_Data();
                    // The rank is fixed into the displayed name here, before the group check below
                    // can reset it.
                    map.setT1(rank+" - "+json_data.getString("team_name"));
                    map.setT2(json_data.getString("play"));
                    map.setT3(json_data.getString("win"));
                    map.setT4(json_data.getString("draw"));
                    map.setT5(json_data.getString("lose"));
                    map.setT6(json_data.getString("dep_for"));
                    map.setT7(json_data.getString("against"));
                    map.setT8(json_data.getString("goals_diff"));
                    map.setT9(json_data.getString("points"));

                    // group tables: mark every fourth row and restart the ranking
                    if(id.equalsIgnoreCase("5") &&  rowsInGroup==3){
                        map.setT10("true");
                        rowsInGroup=0;rank=0;
                    }
                    else if(id.equalsIgnoreCase("27") &&  rowsInGroup==3){
                        map.setT10("true");
                        rowsInGroup=0;rank=0;
                    }
                    else {
                        // Other leagues always take this branch, so their rank runs 1 to n and
                        // every row is marked "false".
                        map.setT10("false");
                        rowsInGroup = rowsInGroup + 1;
                    }

                   rows.add(map);
                    rank=rank+1;
                }

            }
            catch (JSONException e) {
                Log.e("log_tag", "Error parsing data "+e.toString());
            }
            // The result string is unused. onPostExecute decides what to show only from the
            // contents of myList, which takes rows.
            return null;

        }



        protected void onPostExecute(String result){
            super.onPostExecute(result);
reloaded.setVisibility(View.GONE);
          if (rows != null) {
              // A parsed but empty array also replaces the list, which leads to the no-data branch
              // below.
              myList = rows;
          }
          // With no rows, the list container is hidden and textView1 is shown in its place.
          if(myList.size() > 0 && myList != null){
              // A new adapter is built on each successful load, since Team_ord fills a row only
              // when its view is first inflated.
              listView.setAdapter(new Team_ord(Tartib.this,myList));
                textView1.setVisibility(View.GONE);
                dataLayout.setVisibility(View.VISIBLE);
            }
            else{
                textView1.setVisibility(View.VISIBLE);
                dataLayout.setVisibility(View.GONE);
            }
        }



    }









}
