package com.peldevia.hijaiyahiqro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomListAdapter4 extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] volumes;
	

	public CustomListAdapter4(Activity context, String[] volumes) {
		super(context, R.layout.mylist4, volumes);

		this.context = context;
		this.volumes = volumes;
	} 

	/**
	 * Each row shows the entry at position as is, with no prefix. volumes is the array passed to
	 * super, so positions stay in bounds.
	 */
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.mylist4, null, true);
		TextView txtTitle = rowView.findViewById(R.id.txtjilid);
		txtTitle.setText(volumes[position]);
		return rowView;
	}

}
