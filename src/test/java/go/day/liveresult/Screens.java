package go.day.liveresult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Walks the app's screens as a person would, from the launcher on. */
final class Screens {

    /** Starts Splash as the launcher does and opens the Home that it starts. */
    static Home launch() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        return open(Home.class, shadowOf(splash).getNextStartedActivity());
    }

    /** Starts the screen for the intent and waits for the fetch that its onResume begins. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        awaitFetch(activity);
        return activity;
    }

    /** Taps the view and returns the intent of the screen that the tap started. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps each row of a menu and checks that it opens the target with its lead. */
    static void assertEachRowOpens(Activity menu, int[] rows, Class<?> target, String[] leads) {
        for (int i = 0; i < rows.length; i++) {
            Intent intent = tap(menu, rows[i]);
            assertEquals(target.getName(), intent.getComponent().getClassName());
            assertEquals(leads[i], intent.getStringExtra("lead"));
        }
    }

    /** The loading bar shows from the fetch's start to its end on the main thread. */
    static void awaitFetch(Activity activity) {
        View reloaded = activity.findViewById(R.id.reloaded);
        long end = System.currentTimeMillis() + 20000;
        shadowOf(Looper.getMainLooper()).idle();
        while (reloaded != null && reloaded.getVisibility() == View.VISIBLE
                && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays the list out and returns its row at the position. */
    static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getChildAt(position);
    }

    /** Lays the whole window out as a 1080 x 2200 screen and tells whether the view shows in it. */
    static boolean showsInWindow(Activity activity, View view) {
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 2200);
        return view.getGlobalVisibleRect(new Rect());
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
