/*
 * Checks the Players menu of scorer leagues and the Players_Order screen it opens. Each league row
 * must start Players_Order with its own lead extra, the ispani league shows its title and two
 * scorer rows, and a league with no scorers shows the empty state.
 */
package go.day.liveresult;

import static go.day.liveresult.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScorersTest {

    /**
     * ROWS and LEADS are paired by index, so adding a league means adding to both at the same
     * position.
     */
    private static final int[] ROWS = {R.id.ispani, R.id.injlizi, R.id.itali, R.id.almani, R.id.faranssi,
            R.id.abtal, R.id.egypt, R.id.maroc, R.id.tunisie, R.id.ksa, R.id.emirate};
    private static final String[] LEADS = {"spanish", "anglish", "italy", "almani", "fransh", "abtal",
            "egypt", "maroc", "tunisie", "ksa", "emirate"};

    private static Players menu() {
        return Screens.open(Players.class, Screens.tap(Screens.launch(), R.id.players));
    }

    @Test
    public void eachLeagueRowOpensPlayersOrderWithItsName() {
        Screens.assertEachRowOpens(menu(), ROWS, Players_Order.class, LEADS);
    }

    @Test
    public void playersOrderListsTheScorersFromTheBackend() {
        Players_Order order = Screens.open(Players_Order.class, Screens.tap(menu(), R.id.ispani));

        assertEquals("ترتيب هدافي الدوري الإسباني", order.getTitle().toString());
        ListView list = order.findViewById(R.id.listView1);
        assertEquals(2, list.getAdapter().getCount());
        View row = Screens.row(list, 1);
        // Row 1 holds the second scorer, so the player text starts with rank 2 before the name,
        // while the point and the team have their own views.
        assertEquals("2 - Lewandowski", text(row, R.id.player));
        assertEquals("10", text(row, R.id.point));
        assertEquals("Barcelona", text(row, R.id.team));
    }

    @Test
    public void aLeagueWithNoScorersShowsTheEmptyState() {
        Players_Order order = Screens.open(Players_Order.class, Screens.tap(menu(), R.id.maroc));

        // With no rows, the textView1 message shows and the dwr area is hidden.
        assertEquals(View.VISIBLE, order.findViewById(R.id.textView1).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.dwr).getVisibility());
    }
}
