/*
 * Checks the app's start: Splash creates the gmtime database with an empty GMTIMES table and opens
 * Home once, whether it moves on because the interstitial fails or because the five-second timer
 * fires. Home then opens each of its four menu screens.
 */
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
import android.os.Message;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashMakesGmtimesAndOpensHomeWhenNoAdComes() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        try (SQLiteDatabase database = splash.openOrCreateDatabase("gmtime", Context.MODE_PRIVATE, null)) {
            assertEquals(0, DatabaseUtils.queryNumEntries(database, "GMTIMES"));
        }
        // Home has already been started by the time setup returns, before any clock time passes.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The five-second timer does not open a second Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void anAdAnswerAfterTheFiveSecondsOpensNoSecondHome() {
        // Stopping after create leaves the posted ad answer at the head of the main queue, where
        // the next lines pick it up.
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).create();
        // Holds back the interstitial's answer, which the ad stand-in posts at once, until the
        // timer has opened Home.
        Message answer = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        Runnable late = answer.getCallback();
        answer.getTarget().removeCallbacks(late);
        Splash splash = controller.start().postCreate(null).resume().visible().get();
        // With no ad answer, the timer alone must open Home after five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Running the held answer now, after Home is open, must not start a second Home.
        late.run();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeOpensEachOfItsFourScreens() {
        Home home = Screens.launch();

        // Screens.tap clicks each layout and returns the intent it started, so each check reads
        // the target class without opening that screen.
        assertEquals(Comming.class.getName(), Screens.tap(home, R.id.comming).getComponent().getClassName());
        assertEquals(New_Feed.class.getName(), Screens.tap(home, R.id.new_feed).getComponent().getClassName());
        assertEquals(Dawriyat.class.getName(), Screens.tap(home, R.id.dawriyat).getComponent().getClassName());
        assertEquals(Players.class.getName(), Screens.tap(home, R.id.players).getComponent().getClassName());
    }
}
