/*
 * Binds a list of NewsData to a ListView, inflating news_row for each item. Each row's title and
 * team1 go into two views that are found once and kept in a view holder stored as the row's tag.
 * New_Feed creates a fresh instance with its new list after each fetch. Because each position is
 * its own view type, getView sets text only on a newly inflated row and hands back a recycled row
 * as it is.
 */
package go.day.liveresult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class News_Adap extends BaseAdapter {
	public static final int MAX_LINES = 3;
	Context context;
ArrayList   myList = new ArrayList();
	LayoutInflater inflater;
	public News_Adap(Context context, ArrayList myList) {
		this.myList = myList;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Each position is its own view type, so a recycled row only comes back for the same position.
	 * A null or empty list reports one type.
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
	public NewsData getItem(int position) {
		return (NewsData) myList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids don't tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewsData rowData = getItem(position);
		MyViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.news_row,
					parent, false);
			holder = new MyViewHolder(convertView);
			holder.dates.setText(rowData.getTitle());
			holder.team1.setText(rowData.getTeam1());
			convertView.setTag(holder);
		} else {
			// No rebinding here: the per-position view type means this row was built for, and
			// already shows, this position's text.
			holder = (MyViewHolder) convertView.getTag();
			convertView.setTag(holder);
		}
		return convertView;
	}

	private class MyViewHolder {
		TextView team1, team2, dates,hours;

		public MyViewHolder(View item) {
            dates = item.findViewById(R.id.textView1);
            team1 = item.findViewById(R.id.textView4);
		}
	}
    }
