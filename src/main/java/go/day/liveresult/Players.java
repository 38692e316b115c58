/*
 * Shows a menu of eleven tappable layouts under an adaptive anchored banner ad. Tapping one opens
 * Players_Order with a fixed string extra under the key lead that says which layout was chosen.
 * onCreate sets up the ad the same way New_Feed does, then binds the layouts by id and gives each
 * its own click listener. The up arrow in the action bar acts as back.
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

public class Players extends AppCompatActivity {
	private AdView adView;

	private LinearLayout egypt, maroc, ksa, tunisie, emirate, ispani, injlizi, itali, almani,
			faransi, abtal;
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.player);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The title is set in code, so it replaces any label the manifest gives this activity.
		setTitle("ترتيب الهدافين");
		// The listener is empty, so nothing waits on initialization; the ad request below is sent
		// at once.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		this.adView = new AdView(this);
		AdSize adSize = getAdSize();
		this.adView.setAdSize(adSize);
		// Must run before getCustomAdMobId, or the pieces it joins are still null.
		initializeAdMobIdParts();
		this.adView.setAdUnitId(getCustomAdMobId());
		// Add the AdView to the view hierarchy.
		LinearLayout layout = findViewById(R.id.admobs);
		// The banner goes into the admobs container of the player layout.
		layout.addView(adView);
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		this.adView.loadAd(adRequest);

		ispani =  findViewById(R.id.ispani);
		injlizi =  findViewById(R.id.injlizi);
		itali =  findViewById(R.id.itali);
		almani =  findViewById(R.id.almani);
		// The field faransi is bound to R.id.faranssi, which is spelled differently from the
		// field.
		faransi =  findViewById(R.id.faranssi);
		abtal =  findViewById(R.id.abtal);
		egypt =  findViewById(R.id.egypt);
		maroc =  findViewById(R.id.maroc);
		tunisie =  findViewById(R.id.tunisie);
		ksa =  findViewById(R.id.ksa);
		emirate =  findViewById(R.id.emirate);

		// The eleven listeners differ only in the lead value. Each builds its intent from
		// getBaseContext and starts Players_Order without waiting for a result.
		egypt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "egypt");
				startActivity(intent);
			}
		});
		maroc.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "maroc");
				startActivity(intent);
			}
		});
		tunisie.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "tunisie");
				startActivity(intent);
			}
		});
		ksa.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "ksa");
				startActivity(intent);
			}
		});
		emirate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "emirate");
				startActivity(intent);
			}
		});
		ispani.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				// The extra is spanish, not the field name. Likewise injlizi sends anglish, itali
				// sends italy and faransi sends fransh, while the other seven send their own field
				// name.
				intent.putExtra("lead", "spanish");
				startActivity(intent);
			}
		});
		injlizi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "anglish");
				startActivity(intent);
			}
		});
		almani.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "almani");
				startActivity(intent);
			}
		});
		itali.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "italy");
				startActivity(intent);
			}
		});
		faransi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "fransh");
				startActivity(intent);
			}
		});
		abtal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getBaseContext(),
						Players_Order.class);
				intent.putExtra("lead", "abtal");
				startActivity(intent);
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		// Only the up arrow is handled here; other items fall through to the default handling.
		if (menuItem.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(menuItem);
	}
	/**
	 * Pieces for the ad unit id, filled by initializeAdMobIdParts.
	 */
	private String adIdPart1;
	private String adIdPart2;
	private String adIdPart3;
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
	 * adIdPart2 appears twice and adIdPart3 three times in the joined id, between dashes and fixed
	 * digit runs.
	 */
	private String getCustomAdMobId() {
		// Joins the parts into the ad unit id.
		return adIdPart1+adIdPart2+"-"+adIdPart2+adIdPart3+ adIdPart3+"-"
				+ adIdPart3 +adIdPart4+adIdPart5+"-0000000000000000"+adIdPart6+"0000000000";
	}
	/**
	 * Width in dp is pixels divided by density and truncated: 720 px at density 2.0 gives 360.
	 */
	private AdSize getAdSize() {
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		defaultDisplay.getMetrics(displayMetrics);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
	}
}
