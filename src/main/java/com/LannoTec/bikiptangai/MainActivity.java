/*
 * Main screen that shows a sorted, letter-indexed list of article titles, plays looping background
 * music and applies the background chosen in CaiDatActivity. Tapping a title opens TruyenActivity
 * at its 1-based position. The bookmark icon opens TruyenDanhDauActivity at the number stored in
 * dulieutruyen.txt plus one. The background index is read from dulieu.txt when the screen is
 * created and again on every resume. The MediaPlayer is created in onCreate, stopped on back and
 * released in onDestroy.
 */
package com.LannoTec.bikiptangai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.Toast;

import com.drabenix.android.util.StringMatcher;
import com.drabenix.android.widget.IndexableListView;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends Activity {

	Intent i;
	ImageView iv_caidat, iv_danhdau;
	MediaPlayer mp;
	LinearLayout ln;
	/**
	 * Background index as text, read from dulieu.txt; it stays "0" (drawable bg) when the file
	 * cannot be read.
	 */
	String vitri = "0";

	private IndexableListView mListView;
	private ArrayList<String> mItems;
	ContentAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		iv_caidat = (ImageView) findViewById(R.id.iv_caidat);
		iv_danhdau = (ImageView) findViewById(R.id.iv_danhdau);
		ln = (LinearLayout) findViewById(R.id.ln);

		// LIST VIEW
		mItems = new ArrayList<String>();
		mItems.add("36 kế tán gái");
		mItems.add("Bí kíp cưa gái - tán gái nghiêm túc");
		mItems.add("Các giai đoạn tán gái");
		mItems.add("25 cách nói anh yêu em");
		mItems.add("Con gái thích nghe gì?");
		mItems.add("99 cách xử trí gây cảm tình");
		mItems.add("Kinh nghiệm tán gái tổng hợp");
		mItems.add("Cách tán gái 100% đổ");
		mItems.add("Tán Gái Chân Kinh");
		mItems.add("Tán gái đại cương toàn tập");
		mItems.add("Nghệ thuật tán gái");
		mItems.add("Tán gái đỉnh cao");
		mItems.add("Bí kíp tán gái bằng tin nhắn hay");
		mItems.add("Cách hẹn hò với nàng trên Facebook");
		mItems.add("Tán gái bí kíp năm 2014");
		mItems.add("10 bước để có cuộc hẹn lần đầu mỹ mãn");
		mItems.add("Bí kíp 'cưa' gái");
		mItems.add("Bí quyết tán gái hiệu quả");
		mItems.add("Bí quyết cưa đổ con gái kiêu");
		mItems.add("Bí quyết cưa cẩm một cô nàng lăng nhăng");
		mItems.add("Bí quyết cưa đổ gái nhà giàu");
		mItems.add("Tán gái 99,99% gái đổ");
		mItems.add("Những điều phụ nữ thích nghe nhất");
		mItems.add("Chiêu thức dành cho anh em đang độc thân");
		mItems.add("Ngân hàng sms tán gái đảm bảo 100% đổ");
		mItems.add("Chiêu thức tán gái, chỉ sinh viên mới hiểu");
		mItems.add("7 chiêu tán gái có tỷ lệ thành công cao");
		mItems.add("'Bí quyết' tán gái trên xe bus");
		mItems.add("Xấu trai vẫn tán đổ gái xinh");
		mItems.add("Thủ thuật CUA gái qua mạng");

		// The list is sorted before the adapter is built, so click positions refer to the sorted
		// order and not the order the titles are added in. String's natural order compares
		// character codes, so titles starting with a quote or a digit come before letters.
		Collections.sort(mItems);
		adapter = new ContentAdapter(this,
				android.R.layout.simple_list_item_1, mItems);

		mListView = (IndexableListView) findViewById(R.id.listview);
		mListView.setAdapter(adapter);
		mListView.setFastScrollEnabled(true);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent i = new Intent(getApplicationContext(), TruyenActivity.class);
				// Positions are sent 1-based as text: the first sorted title, at position 0, is
				// sent as "1".
				i.putExtra("position", "" + (position + 1));
				startActivity(i);
			}
		});

		iv_caidat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(getApplicationContext(), CaiDatActivity.class);
				startActivity(i);
			}
		});
		iv_danhdau.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This default is used when the bookmark file is missing or does not hold a
				// number; the toast reports the failure and the activity still opens at 1.
				int position = 1;
				try {
					// 1. Tìm đến file dulieutruyen.txt
					FileInputStream in = openFileInput("dulieutruyen.txt");
					// 2. Đọc dữ liệu ra
					byte[] buffer = new byte[in.available()];
					in.read(buffer);
					String chuoi = new String(buffer);
					// The stored value is shifted by one, so a file holding "4" opens position 5.
					position = Integer.parseInt(chuoi) + 1;
					in.close();
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "ERROR",
							Toast.LENGTH_LONG).show();
				}

				Intent i = new Intent(getApplicationContext(),
						TruyenDanhDauActivity.class);
				i.putExtra("position", "" + position);
				startActivity(i);
			}
		});
		SetHinhNen();
		// Looping is turned on after playback starts, and the music keeps going until
		// onBackPressed stops it.
		mp = MediaPlayer.create(getApplicationContext(), R.raw.background5);
		mp.start();
		mp.setLooping(true);
	}

	@Override
	public void onBackPressed() {
		// Playback stops before QuitActivity starts, and finish removes this screen from the back
		// stack.
		mp.stop();
		i = new Intent(getApplicationContext(), QuitActivity.class);
		startActivity(i);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Frees the player created in onCreate.
		mp.release();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Reapplies the background so that a choice saved in CaiDatActivity shows when the user
		// returns here.
		SetHinhNen();
		super.onResume();
	}

	void LoadHinhNen() {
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
		// Same index-to-drawable table as CaiDatActivity; values outside 0 to 5 leave the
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

	/**
	 * Section indexer for fast scrolling: section 0 is '#' for titles starting with a digit, and
	 * sections 1 to 26 are A to Z.
	 */
	private class ContentAdapter extends ArrayAdapter<String> implements
			SectionIndexer {
		private String mSections = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

		public ContentAdapter(Context context, int textViewResourceId,
				List<String> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public int getPositionForSection(int section) {
			// If there is no item for current section, previous section will be
			// selected
			for (int i = section; i >= 0; i--) {
				// Walks from the requested section back toward 0 and returns the first item whose
				// first character StringMatcher.match accepts for that section. For example, a
				// request for D with no D titles tries C, then B. If no section matches, it
				// returns 0.
				for (int j = 0; j < getCount(); j++) {
					if (i == 0) {
						// For numeric section
						for (int k = 0; k <= 9; k++) {
							if (StringMatcher.match(
									String.valueOf(getItem(j).charAt(0)),
									String.valueOf(k)))
								return j;
						}
					} else {
						if (StringMatcher.match(
								String.valueOf(getItem(j).charAt(0)),
								String.valueOf(mSections.charAt(i))))
							return j;
					}
				}
			}
			return 0;
		}

		@Override
		public int getSectionForPosition(int position) {
			// Every position reports section 0.
			return 0;
		}

		@Override
		public Object[] getSections() {
			// One single-character label for each character of mSections, 27 in all.
			String[] sections = new String[mSections.length()];
			for (int i = 0; i < mSections.length(); i++)
				sections[i] = String.valueOf(mSections.charAt(i));
			return sections;
		}
	}
}
