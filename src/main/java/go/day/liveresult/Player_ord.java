/*
 * Binds a list of Class_Data to a ListView, inflating class_player for each item. getView copies
 * getT1, getT2 and getT5 into the player, point and team views, which a view holder keeps. Each
 * position is its own view type, so getView fills text only when it inflates a row. A recycled row
 * is returned unchanged, which works because that row was built for the same position.
 */
package go.day.liveresult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Player_ord extends BaseAdapter {
	Context context;
ArrayList   myList = new ArrayList();
	LayoutInflater inflater;
	public Player_ord(Context context, ArrayList myList) {
		this.myList = myList;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * There is one view type per position, so a recycled row returns only to the position it was
	 * built for. A null or empty list reports one type.
	 */
	@Override
	public int getViewTypeCount() {
		if (myList == null || myList.isEmpty()) {
			return 1;
		}
		return myList.size();
	}

	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Class_Data getItem(int position) {
		// The cast throws ClassCastException if the list holds anything other than Class_Data.
		return (Class_Data) myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item has id 0, so ids don't tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        Class_Data rowData = getItem(position);
		MyViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.class_player,
					parent, false);
			holder = new MyViewHolder(convertView);
            holder.t1.setText(rowData.getT1());
			holder.t2.setText(rowData.getT2());
			holder.t5.setText(rowData.getT5());
			convertView.setTag(holder);
		} else {
			// The per-position view type means this recycled row already carries this position's
			// text, so nothing is set again.
			holder = (MyViewHolder) convertView.getTag();
			convertView.setTag(holder);
		}
		return convertView;
	}

	private class MyViewHolder {
		TextView t1, t2, t5;

		public MyViewHolder(View item) {
			t1 = item.findViewById(R.id.player);
            t2 = item.findViewById(R.id.point);
            t5 =item.findViewById(R.id.team);
		}
	}
    }
