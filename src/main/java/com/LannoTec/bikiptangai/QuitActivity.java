/*
 * Shows the activity_quit layout and finishes this activity when its bt_thoat button is tapped.
 */
package com.LannoTec.bikiptangai;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class QuitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quit);
		findViewById(R.id.bt_thoat).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
