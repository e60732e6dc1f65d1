/*
 * Shows the activity_faq layout and nothing else: it keeps no state and handles no input.
 */
package com.LannoTec.bikiptangai;

import android.app.Activity;
import android.os.Bundle;

public class FAQActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faq);
	}
}
