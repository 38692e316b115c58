/*
 * Checks the Dawriyat menu of league tables and the Tartib screen it opens. Every league row
 * starts Tartib with its code in the lead extra, and a table shows its rows with each column in
 * its own view. Group leagues restart the rank and thicken the divider after each group of four,
 * and an empty list of rows can back a Team_ord adapter.
 */
package go.day.liveresult;

import static go.day.liveresult.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StandingsTest {

    /**
     * ROWS and LEADS line up by index, and each code is the one its row hands to Tartib.
     */
    private static final int[] ROWS = {R.id.ispani, R.id.injlizi, R.id.itali, R.id.almani, R.id.faranssi,
            R.id.abtal, R.id.oropi, R.id.portogal, R.id.egypt, R.id.maroc, R.id.tunisie, R.id.ksa, R.id.iraq,
            R.id.emirate, R.id.qatar};
    private static final String[] LEADS = {"1", "2", "3", "4", "12", "5", "27", "47", "44", "94", "32", "46",
            "133", "181", "26"};

    private static Dawriyat menu() {
        return Screens.open(Dawriyat.class, Screens.tap(Screens.launch(), R.id.dawriyat));
    }

    @Test
    public void eachLeagueRowOpensTartibWithItsCode() {
        Dawriyat menu = menu();
        // The first row must be on screen in a 1080 by 2200 window before the menu is tapped
        // through.
        assertTrue(Screens.showsInWindow(menu, menu.findViewById(R.id.ispani)));
        Screens.assertEachRowOpens(menu, ROWS, Tartib.class, LEADS);
    }

    @Test
    public void tartibListsTheLeagueTableFromTheBackend() {
        Tartib tartib = Screens.open(Tartib.class, Screens.tap(menu(), R.id.ispani));

        assertEquals("ترتيب الدوري الإسباني", tartib.getTitle().toString());
        ListView list = tartib.findViewById(R.id.listView1);
        assertEquals(5, list.getAdapter().getCount());
        // Both the list and its first row must show inside the window, so the table is not pushed
        // off screen.
        assertTrue(Screens.showsInWindow(tartib, list));
        assertTrue(Screens.showsInWindow(tartib, list.getChildAt(0)));
        View row = Screens.row(list, 4);
        assertEquals("5 - Valencia", text(row, R.id.team));
        assertEquals("10", text(row, R.id.play));
        assertEquals("4", text(row, R.id.win));
        assertEquals("3", text(row, R.id.draw));
        assertEquals("3", text(row, R.id.lost));
        assertEquals("12", text(row, R.id.dpoff));
        assertEquals("12", text(row, R.id.against));
        assertEquals("0", text(row, R.id.goaldeff));
        assertEquals("15", text(row, R.id.point));
        // Row 3 of this table closes no group, so its abt divider keeps the thin height of 3.
        assertEquals(3, Screens.row(list, 3).findViewById(R.id.abt).getLayoutParams().height);
    }

    @Test
    public void groupLeaguesCloseEveryFourthRowAndRestartTheRank() {
        // abtal and oropi each come as two groups of four: rows 3 and 7 close a group with a
        // divider 70 high, and row 4 restarts at rank 1 with the thin divider.
        for (int league : new int[] {R.id.abtal, R.id.oropi}) {
            Tartib tartib = Screens.open(Tartib.class, Screens.tap(menu(), league));

            ListView list = tartib.findViewById(R.id.listView1);
            assertEquals(8, list.getAdapter().getCount());
            assertTrue(text(Screens.row(list, 3), R.id.team).startsWith("4 - "));
            assertEquals(70, Screens.row(list, 3).findViewById(R.id.abt).getLayoutParams().height);
            assertTrue(text(Screens.row(list, 4), R.id.team).startsWith("1 - "));
            assertEquals(3, Screens.row(list, 4).findViewById(R.id.abt).getLayoutParams().height);
            assertEquals(70, Screens.row(list, 7).findViewById(R.id.abt).getLayoutParams().height);
        }
    }

    @Test
    public void anEmptyTableCanBeSetOnAList() {
        // A bare ListView on the application context is enough here, since no screen is needed to
        // set an empty Team_ord.
        ListView list = new ListView(RuntimeEnvironment.getApplication());

        // Setting an adapter over an empty raw ArrayList must not throw, and the list then counts
        // zero rows.
        list.setAdapter(new Team_ord(list.getContext(), new ArrayList()));
        assertEquals(0, list.getCount());
    }
}
