/*
 * Settings screen that lists six background images, saves the tapped row's index to the private
 * file dulieu.txt and repaints its layout from that file. SetHinhNen always rereads the file
 * before choosing a drawable, so the saved value and the shown background stay in step.
 * MainActivity reads the same file with the same index-to-drawable table.
 */
package com.LannoTec.bikiptangai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class CaiDatActivity extends Activity {

	ListView lv;
	LinearLayout ln;
	/**
	 * Row order must match the case order in SetHinhNen: row 0 is bg, row 1 is bg5, row 2 is bg1,
	 * and so on.
	 */
	ArrayList<MotTruyen> ds = new ArrayList<MotTruyen>();
	Button bt_faq;
	TextView tv1, tv2, tv_giayphep;
	/**
	 * Background index as decimal text, in the same form that is written to and read from
	 * dulieu.txt; "0" is kept when no file exists yet.
	 */
	String vitri = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cai_dat);
		lv = (ListView) findViewById(R.id.listView1);
		ln = (LinearLayout) findViewById(R.id.LinearLayout1);
		bt_faq = (Button) findViewById(R.id.bt_faq);
		tv1 = (TextView) findViewById(R.id.textView1);
		tv2 = (TextView) findViewById(R.id.textView2);
		tv_giayphep = (TextView) findViewById(R.id.tv_giayphep);

		// Load hình nền đã lưu và font
		SetHinhNen();
		SetFont();

		// Tạo danh sách hình nền
		MotTruyen hinhNen1 = new MotTruyen(R.drawable.bg, "Hình nền 1");
		ds.add(hinhNen1);
		MotTruyen hinhNen2 = new MotTruyen(R.drawable.bg5, "Hình nền 2");
		ds.add(hinhNen2);
		MotTruyen hinhNen3 = new MotTruyen(R.drawable.bg1, "Hình nền 3");
		ds.add(hinhNen3);
		MotTruyen hinhNen4 = new MotTruyen(R.drawable.bg2, "Hình nền 4");
		ds.add(hinhNen4);
		MotTruyen hinhNen5 = new MotTruyen(R.drawable.bg3, "Hình nền 5");
		ds.add(hinhNen5);
		MotTruyen hinhNen6 = new MotTruyen(R.drawable.bg4, "Hình nền 6");
		ds.add(hinhNen6);

		// Load danh sách lên màn hình
		MyAdapterCaiDat adapter = new MyAdapterCaiDat(CaiDatActivity.this, ds);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Example: tapping the second row gives position 1, which is stored as "1" and
				// shown as bg5.
				vitri = "" + position;
				Toast.makeText(getApplicationContext(),
						"CHỌN LÀM HÌNH NỀN THÀNH CÔNG.", Toast.LENGTH_SHORT)
						.show();
				// Saving must come before SetHinhNen, because SetHinhNen reloads vitri from the
				// file and would otherwise replace the new index with the old one.
				LuuHinhNen();
				SetHinhNen();

			}
		});
		bt_faq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(),
						FAQActivity.class);
				startActivity(intent);
			}
		});
	}

	void LuuHinhNen() {
		// MODE_PRIVATE replaces the file's contents, so the file only holds the latest index;
		// write errors are ignored.
		try {
			// 1. Tìm đến File dulieu.txt
			FileOutputStream out = openFileOutput("dulieu.txt",
					Context.MODE_PRIVATE);
			// 2. Lưu dòng chứ vào file này
			out.write(vitri.getBytes());
			out.close();
		} catch (Exception e) {

		}

	}

	void LoadHinhNen() {
		// If the file is missing or unreadable, the exception is swallowed and vitri keeps its
		// current value.
		try {
			// 1. Tìm đến file dulieu.txt
			FileInputStream in = openFileInput("dulieu.txt");
			// 2. Đọc dữ liệu ra
			byte[] buffer = new byte[in.available()];
			in.read(buffer);
			vitri = new String(buffer);
			in.close();
		} catch (Exception e) {
		}
	}

	void SetHinhNen() {
		LoadHinhNen();
		// Only 0 to 5 select a drawable; any other number matches no case and leaves the
		// background unchanged.
		int x = Integer.parseInt(vitri);
		switch (x) {
		case 0:
			ln.setBackgroundResource(R.drawable.bg);
			break;
		case 1:
			ln.setBackgroundResource(R.drawable.bg5);
			break;
		case 2:
			ln.setBackgroundResource(R.drawable.bg1);
			break;
		case 3:
			ln.setBackgroundResource(R.drawable.bg2);
			break;
		case 4:
			ln.setBackgroundResource(R.drawable.bg3);
			break;
		case 5:
			ln.setBackgroundResource(R.drawable.bg4);
			break;

		}
	}

	void SetFont() {
		Typeface tf = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), "SEGOEUI.TTF");
		bt_faq.setTypeface(tf, Typeface.BOLD);
		tv1.setTypeface(tf, Typeface.BOLD);
		tv2.setTypeface(tf, Typeface.BOLD);
		tv_giayphep.setTypeface(tf, Typeface.BOLD);
	}
}
