/*
 * Supplies a one-row list whose row inflates mylist23 and shows a single drawable resource given
 * by its id.
 */
package com.peldevia.hijaiyahiqro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class CustomListAdapter23 extends ArrayAdapter<String> {
	private final Activity context;
	private final int picid;
	
	public CustomListAdapter23(Activity context, int picid) {
		// The backing array holds one entry, the id as text, so the adapter reports one row; that
		// text is never shown, since getView reads picid directly.
		super(context, R.layout.mylist23, new String[] {String.valueOf(picid)});
		this.context = context;
		this.picid = picid;
	} 

	/**
	 * The list holds one row, for picid, and it shows that drawable; position is never read.
	 */
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.mylist23, null, true);
		ImageView img = rowView.findViewById(R.id.img1);
		img.setImageResource(picid);
		return rowView;
	}

}
