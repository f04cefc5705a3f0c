package com.peldevia.hijaiyahiqro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapter2 extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] pages;
	

	public CustomListAdapter2(Activity context, String[] pages) {
		super(context, R.layout.mylist2, pages);
		this.context = context;
		this.pages = pages;
	} 

	/**
	 * Each row shows "Halaman " plus the entry at position. pages is the array passed to super, so
	 * every position is within its bounds.
	 */
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.mylist2, null, true);
		TextView txtTitle = rowView.findViewById(R.id.txtindonesia);
		txtTitle.setText("Halaman " + pages[position]);

		return rowView;
	}

}
