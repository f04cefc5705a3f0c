/*
 * Hosts three sections in one container and swaps fragments as the home, letters and volumes
 * buttons are tapped, starting on home. Each tap builds a new fragment instance, so a section
 * keeps no state after you leave it.
 */
package com.peldevia.hijaiyahiqro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.peldevia.hijaiyahiqro.fragments.HomeFragment;
import com.peldevia.hijaiyahiqro.fragments.MoreFragment;
import com.peldevia.hijaiyahiqro.fragments.SurahFragment;

public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// A recreated activity gets its last fragment back from the fragment manager, so adding
		// home again would throw that section away.
		if (savedInstanceState == null) {
			show(HomeFragment.newInstance());
		}

		Button home = findViewById(R.id.btn_home);
		Button letters = findViewById(R.id.btn_letters);
		Button volumes = findViewById(R.id.btn_volumes);

		home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				show(HomeFragment.newInstance());
			}
		});
		letters.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				show(SurahFragment.newInstance());
			}
		});
		volumes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				show(MoreFragment.newInstance());
			}
		});
	}

	private void show(Fragment fragment) {
		// The commit runs later on the main looper, not at once, so code that looks up the
		// container's fragment must let the looper run first.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}

	/**
	 * Back leads to the exit screen, whose own back starts this activity again.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(MainActivity.this, ExitActivity.class));
		finish();
	}
}
