/*
 * Adapts the Class_Data rows built by Tartib into class_team row views for the standings ListView.
 * getView inflates a row and fills the team name and statistics columns from one Class_Data. It
 * also sets the height of the qualifyBar view and stores a MyViewHolder as the view's tag.
 * getViewTypeCount and getItemViewType keep each recycled view tied to its own position.
 */
package go.day.liveresult;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Team_ord extends BaseAdapter {
    ArrayList myList = new ArrayList();
    LayoutInflater inflater;
    Context context;


    /**
     * The list is held by reference; Tartib's next load sets a new list and a new adapter rather
     * than changing this one.
     */
    public Team_ord(Context context, ArrayList myList){
        this.myList = myList;
        this.context=context;
        inflater = LayoutInflater.from(context);

    }


    /**
     * Each position has its own view type, so a recycled view handed to getView always comes from
     * the same position. This is why rows are bound only when they are first inflated. A null or
     * empty list reports one type.
     */
    @Override
    public int getViewTypeCount() {

        if (myList == null || myList.isEmpty())

            return 1;

        else

            return  myList.size();

    }
    @Override

    public int getItemViewType(int position){

        // Each position stays below the type count, since getViewTypeCount returns the list size
        // for a non-empty list.
        return position;
    }
    @Override
    public int getCount() {
        return myList.size();
    }

    @Override
    public Class_Data getItem(int position) {
        return (Class_Data)myList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    @SuppressLint({"ShowToast", "SetTextI18n"})
    public View getView(int position, View view, ViewGroup viewGroup) {


        final Class_Data map = getItem(position);

        MyViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.class_team, viewGroup, false);
            holder = new MyViewHolder(view);

            holder.teamName.setText(map.getT1());
            holder.played.setText(map.getT2());
            holder.won.setText(map.getT3());
            holder.drawn.setText(map.getT4());
            holder.lost.setText(map.getT5());
            holder.goalsFor.setText(map.getT6());
            holder.goalsAgainst.setText(map.getT7());
            holder.goalDiff.setText(map.getT8());
            holder.points.setText(map.getT9());

            // T10 is "true" only on the last row of a group in the group-table leagues. Those rows
            // get a 70-pixel bar, and every other row gets a 3-pixel line.
            if(map.getT10().equalsIgnoreCase("true")){

                ViewGroup.LayoutParams params = holder.qualifyBar.getLayoutParams();
                params.height = 70;
                holder.qualifyBar.requestLayout();
            }
            else {
                ViewGroup.LayoutParams params = holder.qualifyBar.getLayoutParams();
                params.height = 3;
                holder.qualifyBar.requestLayout();
            }
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }
        return view;


    }

    private class MyViewHolder {

        public TextView teamName, played, won, drawn, lost, goalsFor, goalsAgainst, goalDiff, points;
        public View qualifyBar;


        /**
         * Each cell of the class_team layout is looked up once per inflated row, and the holder is
         * kept as that view's tag.
         */
        public MyViewHolder(View item) {
            teamName = item.findViewById(R.id.team);
            qualifyBar = item.findViewById(R.id.abt);
            played = item.findViewById(R.id.play);
            won = item.findViewById(R.id.win);
            drawn = item.findViewById(R.id.draw);
            lost = item.findViewById(R.id.lost);
            goalsFor = item.findViewById(R.id.dpoff);
            goalsAgainst = item.findViewById(R.id.against);
            goalDiff = item.findViewById(R.id.goaldeff);
            points = item.findViewById(R.id.point);
        }
    }
}
