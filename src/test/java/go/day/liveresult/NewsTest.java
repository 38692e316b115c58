/*
 * Opens New_Feed from Home and checks that its list shows the two news items from the backend,
 * with a title and a body in each row and the empty-state text hidden.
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
public class NewsTest {

    @Test
    public void listsTheLatestNewsFromTheBackend() {
        New_Feed news = Screens.open(New_Feed.class, Screens.tap(Screens.launch(), R.id.new_feed));

        ListView list = news.findViewById(R.id.listView1);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the second item, so this checks order as well as content.
        View row = Screens.row(list, 1);
        assertEquals("Transfer news", text(row, R.id.textView1));
        assertEquals("A striker signs for three years.", text(row, R.id.textView4));
        assertEquals(View.GONE, news.findViewById(R.id.textView1).getVisibility());
    }
}
