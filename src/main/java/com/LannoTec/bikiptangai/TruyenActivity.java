/*
 * Shows one story from the truyen string array, chosen by the "position" intent extra, which is a
 * 1-based number sent as a string, and lets the bookmark button save that story. LuuDanhDau writes
 * the story's zero-based index as text to the private file dulieutruyen.txt, replacing any earlier
 * bookmark.
 */
package com.LannoTec.bikiptangai;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;

public class TruyenActivity extends Activity {

	TextView tv_truyen;
	Button bt_danhdau;
	int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_truyen);
		tv_truyen = (TextView) findViewById(R.id.tv_truyen);
		bt_danhdau = (Button) findViewById(R.id.bt_danhdau);

		// Hiện truyện thứ position (đếm từ 1)
		position = Integer.parseInt(getIntent().getStringExtra("position"));
		// The extra counts from 1 and the array from 0, so the extra "1" shows element 0.
		tv_truyen.setText(getResources().getStringArray(R.array.truyen)[position - 1]);
		bt_danhdau.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LuuDanhDau();
			}
		});
	}

	void LuuDanhDau() {
		// Any exception while opening, writing or closing skips the success toast and is otherwise
		// ignored.
		try {
			// 1. Tìm đến File dulieutruyen.txt
			FileOutputStream out = openFileOutput("dulieutruyen.txt",
					Context.MODE_PRIVATE);
			// 2. Lưu vị trí truyện vào file này
			String chuoi = "" + (position - 1);
			out.write(chuoi.getBytes());
			out.close();
			Toast.makeText(getApplicationContext(), "ĐÁNH DẤU THÀNH CÔNG.",
					Toast.LENGTH_SHORT).show();
		} catch (Exception e) {

		}
	}
}
