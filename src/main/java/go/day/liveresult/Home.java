/*
 * Builds the main menu: onCreate inflates the home layout, looks up four tappable LinearLayouts by
 * id and gives each an anonymous click listener that starts its activity from this one. The
 * layouts are looked up only after the content view is set, and the listeners keep no state, so
 * the same entry can be tapped again and each tap starts its screen anew.
 */
package go.day.liveresult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen that Splash opens. Each entry opens one of the four screens with an explicit
 * Intent.
 */
public class Home extends AppCompatActivity
{
    private LinearLayout comming;
    private LinearLayout newFeed;
    private LinearLayout dawriyat;
    private LinearLayout players;

    /**
     * The ids looked up below must exist in the home layout; a missing one leaves its field null
     * and its setOnClickListener call throws.
     */
    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.home);

        comming = findViewById(R.id.comming);
        newFeed = findViewById(R.id.new_feed);
        dawriyat = findViewById(R.id.dawriyat);
        players = findViewById(R.id.players);

        comming.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                // The base context only supplies the package for the explicit component, while the
                // start itself goes through Home.
                Home.this.startActivity(new Intent(Home.this.getBaseContext(), Comming.class));
            }
        });
        newFeed.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Home.this.startActivity(new Intent(Home.this.getBaseContext(), New_Feed.class));
            }
        });
        dawriyat.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Home.this.startActivity(new Intent(Home.this.getBaseContext(), Dawriyat.class));
            }
        });
        players.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v)
            {
                Home.this.startActivity(new Intent(Home.this.getBaseContext(), Players.class));
            }
        });
    }
}
