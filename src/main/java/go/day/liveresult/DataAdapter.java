/*
 * Binds NewsData rows to list items. It shifts each match time by a minute offset read from a
 * local SQLite table, puts a competition header on the first row of each competition, and colors
 * the status cell according to its text. The constructor keeps the caller's list as the live list
 * and copies its items into arrayListMatch, which filter uses as the full set when it rebuilds the
 * live list. Because the live list is the caller's own object, filtering also changes what the
 * caller holds. readTms runs once, during construction, so a changed offset only takes effect in a
 * newly built adapter.
 */
package go.day.liveresult;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    /**
     * The live list that getView and getCount read. It is the caller's object, not a copy.
     */
    ArrayList myList = new ArrayList();

    /**
     * Minute offset added to each parsed time. It is 0 when the table has no rows.
     */
    private int TMS = 0;
    /**
     * Full set captured at construction. filter always rebuilds myList from it, so filtering never
     * loses rows.
     */
    private ArrayList<NewsData> arrayListMatch = new ArrayList<>();
    private SQLiteDatabase mydb;

    public DataAdapter(Context context, ArrayList arrayList) {
        myList = arrayList;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Copies the references before any filtering, so later clears of myList leave this set
        // intact.
        this.arrayListMatch.addAll(myList);
        TMS = readTms();
    }

    /**
     * getItemViewType returns the position, so each position is its own view type, and a recycled
     * view handed to getView was built for that same position. With an empty list it returns 1,
     * because a list view needs at least one type.
     */
    public int getViewTypeCount() {
        if (myList == null || myList.isEmpty()) {
            return 1;
        }
        return myList.size();
    }

    public int getCount() {
        if (myList == null) {
            return 1;
        }
        return myList.size();
    }


    public NewsData getItem(int i) {
        return (NewsData) myList.get(i);
    }

    public long getItemId(int i) {
        return i;
    }


    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder;
        NewsData dataProvider = getItem(i);
        if (view == null) {
            // A row is bound only when it is inflated. A view passed in is returned unchanged.
            view = inflater.inflate(R.layout.rows, viewGroup, false);
            myViewHolder = new MyViewHolder(view);
            myViewHolder.dates.setText(dataProvider.getTitle());
            myViewHolder.team1.setText(dataProvider.getTeam1());
            myViewHolder.team2.setText(dataProvider.getTeam2());
            // Only times that contain a colon and are 4 or 5 characters long, like 9:05 or 21:30,
            // are shifted; anything else, or one that does not parse, is shown as received.
            if (!dataProvider.getHours().contains(":") || dataProvider.getHours().length() <= 3 || dataProvider.getHours().length() > 5) {
                myViewHolder.hours.setText(dataProvider.getHours());
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                try {
                    Date parse = simpleDateFormat.parse(dataProvider.getHours());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(parse);
                    // With TMS 60, 21:30 becomes 22:30. With TMS -90, 00:30 becomes 23:00, since
                    // only hour and minute are formatted. 9:05 parses as well and comes out
                    // zero-padded as 09:05 before the shift.
                    calendar.add(Calendar.MINUTE, TMS);
                    myViewHolder.hours.setText(simpleDateFormat.format(calendar.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    myViewHolder.hours.setText(dataProvider.getHours());
                }
            }
            // A header appears on the first row and wherever the competition differs from the row
            // above, whatever order rows are built in. Rows therefore have to arrive grouped by champ.
            if (i == 0 || !getItem(i - 1).getChamp().equalsIgnoreCase(dataProvider.getChamp())) {
                myViewHolder.champ2.setText(dataProvider.getChamp());

                myViewHolder.champ2.setVisibility(View.VISIBLE);
                myViewHolder.champ.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.champ2.setText("");
                myViewHolder.champ2.setVisibility(View.GONE);
                myViewHolder.champ.setVisibility(View.GONE);
            }
            // The first fixed word, matched exactly and ignoring case, gives red. Containing the
            // second word or an apostrophe gives the same green. Anything else gets a partly
            // transparent blue with alpha CC.
            if (dataProvider.getTitle().equalsIgnoreCase("إنتهت")) {
                myViewHolder.dates.setBackgroundColor(Color.parseColor("#be0707"));
                myViewHolder.dates.setVisibility(View.VISIBLE);
            } else if (dataProvider.getTitle().contains("ستبدأ")) {
                myViewHolder.dates.setBackgroundColor(Color.parseColor("#128e0f"));
                myViewHolder.dates.setVisibility(View.VISIBLE);
            } else if (dataProvider.getTitle().contains("'")) {
                myViewHolder.dates.setVisibility(View.VISIBLE);
                myViewHolder.dates.setBackgroundColor(Color.parseColor("#128e0f"));
            } else {
                myViewHolder.dates.setBackgroundColor(Color.parseColor("#CC1a6592"));
                myViewHolder.dates.setVisibility(View.VISIBLE);
            }

            view.setTag(myViewHolder);
        }

        return view;
    }

    /**
     * Matches on team names only. For example, with teams Real and Betis: re has two characters
     * and restores all rows, real keeps the first, and xyz matches none and so restores all.
     */
    public void filter(String str) {
        String lowerCase = str.toLowerCase(Locale.getDefault());
        myList.clear();
        if (lowerCase.length() <= 2) {
            myList.addAll(arrayListMatch);
        } else {
            for (NewsData dataProvider : arrayListMatch) {
                if (dataProvider.getTeam1().toLowerCase(Locale.getDefault()).contains(lowerCase) || dataProvider.getTeam2().toLowerCase(Locale.getDefault()).contains(lowerCase)) {
                    myList.add(dataProvider);
                }
            }
        }
        if (myList.size() <= 0) {
            myList.addAll(arrayListMatch);
        }
        // Makes attached list views redraw from the refilled list.
        notifyDataSetChanged();
    }

    public int getItemViewType(int i) {
        return i;
    }

    /**
     * Opens or creates the private gmtime database, reads every TMS value in GMTIMES and keeps the
     * last one, then closes both the cursor and the database. The GMTIMES table must already
     * exist, or the query throws. With no rows the result is 0.
     */
    public int readTms() {
        Cursor rawQuery = (mydb = context.openOrCreateDatabase("gmtime", Context.MODE_PRIVATE, null)).rawQuery("SELECT TMS FROM GMTIMES ", null);
        int i = 0;
        if (rawQuery.moveToFirst()) {
            do {
                i = rawQuery.getInt(rawQuery.getColumnIndex("TMS"));
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        mydb.close();
        return i;
    }

    /**
     * Holds a row's views, looked up once at inflation. dates is textView1 in the row layout and
     * shows the title.
     */
    private class MyViewHolder {
        TextView dates;
        TextView hours;
        TextView team1;
        TextView team2;
        TextView champ2;
        LinearLayout champ;

        public MyViewHolder(View view) {
            dates = view.findViewById(R.id.textView1);
            team1 = view.findViewById(R.id.textView4);
            team2 = view.findViewById(R.id.textView2);
            hours = view.findViewById(R.id.textView3);
            champ2 = view.findViewById(R.id.champ2);
            champ = view.findViewById(R.id.champ);
        }
    }
}
