/*
 * Lists one volume's pages as numbers and forwards the tapped page to the reader. It passes the
 * label unchanged, the volume index as "jilid" and the zero-based row as "position".
 */
package com.peldevia.hijaiyahiqro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The pages of one volume, "Halaman 1" to "Halaman N"; a tap opens that page in MarbelIqro_23.
 */
public class MarbelIqro_2 extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2);

		Bundle extras = getIntent().getExtras();
		final String label = extras.getString("label");
		// Here "position" is the volume's row in DataIqro.picid, so it must lie in 0 to 5. It is
		// resent as "jilid" because the reader's "position" is the page.
		final int jilid = extras.getInt("position");
		setTitle(label);

		String[] pages = new String[DataIqro.picid[jilid].length];
		// A volume of three pictures gives "1", "2", "3".
		for (int i = 0; i < pages.length; i++) {
			pages[i] = String.valueOf(i + 1);
		}

		ListView list = findViewById(R.id.list2);
		list.setAdapter(new CustomListAdapter2(this, pages));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(MarbelIqro_2.this, MarbelIqro_23.class);
				i.putExtra("label", label);
				i.putExtra("jilid", jilid);
				i.putExtra("position", position);
				startActivity(i);
			}
		});
	}
}
