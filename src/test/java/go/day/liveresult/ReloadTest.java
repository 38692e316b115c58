/*
 * Checks the reload menu item and the up arrow on all four screens that fetch: Comming, New_Feed,
 * Tartib and Players_Order, the last two reached through their league menus by the ispani row.
 */
package go.day.liveresult;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ListView;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReloadTest {

    /**
     * Forgets the rows, picks reload, and sees them fetched again; the rows shown stay as they are
     * until a fetch ends on the main thread; then the up arrow goes back.
     */
    private static void reloadsAndGoesUp(Activity screen, List<?> rows) throws InterruptedException {
        ListView list = screen.findViewById(R.id.listView1);
        // Clearing the backing list and dropping the adapter means that any rows seen afterwards
        // can only come from the new fetch.
        rows.clear();
        list.setAdapter(null);

        shadowOf(screen).clickMenuItem(R.id.reload);
        Screens.awaitFetch(screen);
        assertTrue(list.getAdapter().getCount() > 0);

        Object shown = list.getAdapter().getItem(0);
        // The fetch is taken to run on AsyncTask's pool, so a rise in its completed-task count
        // marks the end of the second reload's background part, waited for up to 20 seconds.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long done = pool.getCompletedTaskCount();
        shadowOf(screen).clickMenuItem(R.id.reload);
        long end = System.currentTimeMillis() + 20000;
        while (pool.getCompletedTaskCount() == done && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // The main looper has not been idled since the reload, so the new rows are not posted yet
        // and the first item must still be the very same object.
        assertSame(shown, list.getAdapter().getItem(0));
        Screens.awaitFetch(screen);

        // android.R.id.home is the up arrow, and picking it must finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void eachFetchingScreenReloadsAndGoesUp() throws InterruptedException {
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
