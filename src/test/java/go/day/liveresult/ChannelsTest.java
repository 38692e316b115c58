/*
 * Checks the Comming screen end to end: each test launches the app through Splash and Home, may
 * first write a TMS value into the gmtime database, then taps into Comming and reads its list
 * rows. The tests cover row text, how a stored TMS shifts the kick-off times, one competition
 * header per group, status colours, and how the search box filters and later restores the list.
 */
package go.day.liveresult;

import static go.day.liveresult.Screens.text;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

    /**
     * TMS is written only after Home is up, because Splash is what creates the GMTIMES table; null
     * leaves the table empty, so the times show unshifted.
     */
    private static ListView channels(String tms) {
        Home home = Screens.launch();
        if (tms != null) {
            try (SQLiteDatabase database = home.openOrCreateDatabase("gmtime", Context.MODE_PRIVATE, null)) {
                database.execSQL("INSERT INTO GMTIMES (TMS) VALUES (?)", new Object[] {tms});
            }
        }
        Comming comming = Screens.open(Comming.class, Screens.tap(home, R.id.comming));
        return comming.findViewById(R.id.listView1);
    }

    @Test
    public void listsTodaysChannelsFromTheBackend() {
        ListView list = channels(null);

        assertEquals(3, list.getAdapter().getCount());
        View row = Screens.row(list, 0);
        assertEquals("إنتهت", text(row, R.id.textView1));
        assertEquals("Real Madrid", text(row, R.id.textView4));
        assertEquals("Barcelona", text(row, R.id.textView2));
        assertEquals("21:30", text(row, R.id.textView3));
        assertEquals("La Liga", text(row, R.id.champ2));
    }

    @Test
    public void timesMoveByTmsAndEachCompetitionHasOneHeaderAndStatusesTheirColours() {
        // A TMS of 60 turns the first row's 21:30, as seen with no TMS, into 22:30, and the third
        // row's time reads 00:30.
        ListView list = channels("60");

        View first = Screens.row(list, 0), second = Screens.row(list, 1), third = Screens.row(list, 2);
        assertEquals("22:30", text(first, R.id.textView3));
        assertEquals("10:05", text(second, R.id.textView3));
        assertEquals("00:30", text(third, R.id.textView3));
        // Only the first row of a competition shows the champ header, so the second row hides it
        // and the third, which starts Premier League, shows it again.
        assertEquals(View.VISIBLE, first.findViewById(R.id.champ).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.champ).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.champ).getVisibility());
        assertEquals("Premier League", text(third, R.id.champ2));
        // Each status gets its own background colour on textView1, read back through its
        // ColorDrawable.
        assertEquals(Color.parseColor("#be0707"), colour(first));
        assertEquals(Color.parseColor("#128e0f"), colour(second));
        assertEquals(Color.parseColor("#CC1a6592"), colour(third));
    }

    private static int colour(View row) {
        return ((ColorDrawable) row.findViewById(R.id.textView1).getBackground()).getColor();
    }

    @Test
    public void searchFiltersByEitherTeam() {
        ListView list = channels(null);
        EditText search = ((View) list.getParent()).findViewById(R.id.search);

        // Matching ignores case, and CHELSEA finds a row whose textView4 team is Arsenal, so the
        // other team's name is searched as well.
        search.setText("CHELSEA");

        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Arsenal", text(Screens.row(list, 0), R.id.textView4));
    }

    @Test
    public void searchRestoresTheFullListOnShortOrUnmatchedText() {
        ListView list = channels(null);
        EditText search = ((View) list.getParent()).findViewById(R.id.search);

        search.setText("real");
        assertEquals(1, list.getAdapter().getCount());
        // Two letters are too few to filter, so all three rows come back.
        search.setText("re");
        assertEquals(3, list.getAdapter().getCount());
        search.setText("real");
        // A row is laid out while the filter is on, so the check after clearing shows that the
        // restored first row still carries its header.
        Screens.row(list, 0);
        search.setText("");
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, Screens.row(list, 0).findViewById(R.id.champ).getVisibility());
        search.setText("real");
        // A term that matches nothing also restores all three rows, and the empty-state text stays
        // hidden.
        search.setText("juventus");
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.textView1).getVisibility());
    }
}
