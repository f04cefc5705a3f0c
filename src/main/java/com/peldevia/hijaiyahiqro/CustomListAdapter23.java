package com.peldevia.hijaiyahiqro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

public class CustomListAdapter23 extends ArrayAdapter<String> {
	private final Activity context;
	private final int picid2;
	
	public CustomListAdapter23(Activity context, int picid_nama) {
		super(context, R.layout.mylist23, new String[] {String.valueOf(picid_nama)});
		this.context = context;
		this.picid2 = picid_nama;
	} 

	/**
	 * The list holds one row, for picid2, and it shows that drawable; position is never read.
	 */
	public View getView(int position, View view, ViewGroup parent2) {

		LayoutInflater inflater = context.getLayoutInflater();
		View rowView2 = inflater.inflate(R.layout.mylist23, null, true);
		ImageView img = rowView2.findViewById(R.id.img1);
		img.setImageResource(picid2);
		return rowView2;
	}

}
