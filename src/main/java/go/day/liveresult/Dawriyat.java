/*
 * Shows a screen of league rows with an adaptive banner ad. Tapping a row opens Tartib with a
 * String lead code for that row. onCreate sets the layout, up arrow and title, loads the banner at
 * the width from getAdSize, looks up fifteen row views and gives each one its own click listener.
 * onOptionsItemSelected sends the up arrow to back navigation and passes every other item to the
 * default handling.
 */
package go.day.liveresult;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Dawriyat extends AppCompatActivity
{
    private AdView adView;
    /**
     * Each row field that onCreate looks up gets a click listener that opens Tartib.
     */
    private LinearLayout ispani;
    private LinearLayout injlizi;
    private LinearLayout itali;
    private LinearLayout almani;
    private LinearLayout faransi;
    private LinearLayout abtal;
    private LinearLayout oropi;
    private LinearLayout portogal;
    private LinearLayout egypt;
    private LinearLayout maroc;
    private LinearLayout tunisie;
    private LinearLayout emirate;
    private LinearLayout qatar;
    private LinearLayout algerie;
    private LinearLayout ksa;
    private LinearLayout iraq;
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
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.dawriyat);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("ترتيب الدوريات الكبرى");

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
        String ADMOB_UNIT_ID= adIdPart1+adIdPart2+"-"+adIdPart2+adIdPart3+adIdPart3+"-"+adIdPart3+adIdPart4+adIdPart5+"-0000000000000000"+adIdPart6+"0000000000";
        adView.setAdUnitId(ADMOB_UNIT_ID);

        // If the dawriyat layout has no admobs view, findViewById returns null and addView throws.
        LinearLayout adContainer = findViewById(R.id.admobs);
        adContainer.addView(adView);

        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);


        // Every lookup here must find its view, because each result gets a listener below and a
        // null would throw. faransi is looked up by the id faranssi.
        ispani = findViewById(R.id.ispani);
        injlizi = findViewById(R.id.injlizi);
        itali = findViewById(R.id.itali);
        almani = findViewById(R.id.almani);
        faransi = findViewById(R.id.faranssi);
        abtal = findViewById(R.id.abtal);
        oropi = findViewById(R.id.oropi);
        portogal = findViewById(R.id.portogal);
        egypt = findViewById(R.id.egypt);
        maroc = findViewById(R.id.maroc);
        tunisie = findViewById(R.id.tunisie);
        ksa = findViewById(R.id.ksa);
        iraq = findViewById(R.id.iraq);
        emirate = findViewById(R.id.emirate);
        qatar = findViewById(R.id.qatar);


        // Each listener builds a new Intent for Tartib with the row's lead code. The codes are 1
        // for ispani, 2 injlizi, 3 itali, 4 almani, 5 abtal, 12 faransi, 26 qatar, 27 oropi, 32
        // tunisie, 44 egypt, 46 ksa, 47 portogal, 94 maroc, 133 iraq and 181 emirate.
        portogal.setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View v)
            {
                // The Intent is built with the base context, but startActivity is called on the
                // activity itself, so no new-task flag is needed.
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                // The code is put as a String, not an int, so it arrives in Tartib as a String
                // extra.
                intent.putExtra("lead", "47");
                Dawriyat.this.startActivity(intent);
            }
        });
        egypt.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "44");
                Dawriyat.this.startActivity(intent);
            }
        });
        maroc.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "94");
                Dawriyat.this.startActivity(intent);
            }
        });

        // Listeners are registered in a different order from the lookups. The order has no effect,
        // since each listener reacts only to taps on its own view.
        tunisie.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "32");
                Dawriyat.this.startActivity(intent);
            }
        });
        ksa.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "46");
                Dawriyat.this.startActivity(intent);
            }
        });
        iraq.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "133");
                Dawriyat.this.startActivity(intent);
            }
        });
        emirate.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "181");
                Dawriyat.this.startActivity(intent);
            }
        });
        qatar.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "26");
                Dawriyat.this.startActivity(intent);
            }
        });
        ispani.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "1");
                Dawriyat.this.startActivity(intent);
            }
        });
        injlizi.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "2");
                Dawriyat.this.startActivity(intent);
            }
        });
        almani.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "4");
                Dawriyat.this.startActivity(intent);
            }
        });
        itali.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "3");
                Dawriyat.this.startActivity(intent);
            }
        });
        faransi.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "12");
                Dawriyat.this.startActivity(intent);
            }
        });
        abtal.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "5");
                Dawriyat.this.startActivity(intent);
            }
        });
        oropi.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Intent intent = new Intent(Dawriyat.this.getBaseContext(), Tartib.class);
                intent.putExtra("lead", "27");
                Dawriyat.this.startActivity(intent);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // android.R.id.home is the up arrow. Every other item goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(menuItem);
        // The default back handling finishes this activity and returns to the screen that started
        // it.
        onBackPressed();
        return true;
    }
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp. For example, 720 px at density 2.0 gives 360 dp. Fractions are
        // truncated by the cast, so 1080 px at 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
