package go.day.liveresult;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReloadTest {

    /** Forgets the rows, picks reload, and sees them fetched again; then the up arrow goes back. */
    private static void reloadsAndGoesUp(Activity screen, List<?> rows) {
        ListView list = screen.findViewById(R.id.listView1);
        rows.clear();
        list.setAdapter(null);

        shadowOf(screen).clickMenuItem(R.id.reload);
        Screens.awaitFetch(screen);
        assertTrue(list.getAdapter().getCount() > 0);

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachFetchingScreenReloadsAndGoesUp() {
        Home home = Screens.launch();
        Comming comming = Screens.open(Comming.class, Screens.tap(home, R.id.comming));
        reloadsAndGoesUp(comming, comming.myList);
        New_Feed news = Screens.open(New_Feed.class, Screens.tap(home, R.id.new_feed));
        reloadsAndGoesUp(news, news.myList);
        Tartib tartib = Screens.open(Tartib.class,
                Screens.tap(Screens.open(Dawriyat.class, Screens.tap(home, R.id.dawriyat)), R.id.ispani));
        reloadsAndGoesUp(tartib, tartib.myList);
        Players_Order order = Screens.open(Players_Order.class,
                Screens.tap(Screens.open(Players.class, Screens.tap(home, R.id.players)), R.id.ispani));
        reloadsAndGoesUp(order, order.myList);
    }
}
