package go.day.liveresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashMakesGmtimesAndOpensHomeWhenNoAdComes() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        try (SQLiteDatabase database = splash.openOrCreateDatabase("gmtime", Context.MODE_PRIVATE, null)) {
            assertEquals(0, DatabaseUtils.queryNumEntries(database, "GMTIMES"));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The five-second timer does not open a second Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeOpensEachOfItsFourScreens() {
        Home home = Screens.launch();

        assertEquals(Comming.class.getName(), Screens.tap(home, R.id.comming).getComponent().getClassName());
        assertEquals(New_Feed.class.getName(), Screens.tap(home, R.id.new_feed).getComponent().getClassName());
        assertEquals(Dawriyat.class.getName(), Screens.tap(home, R.id.dawriyat).getComponent().getClassName());
        assertEquals(Players.class.getName(), Screens.tap(home, R.id.players).getComponent().getClassName());
    }
}
