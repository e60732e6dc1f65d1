/*
 * Robolectric tests that drive MainActivity and the screens it launches with clicks, then check
 * lists, toasts, backgrounds, media player state and the next started intent. Before each test,
 * setUp builds a fresh, fully set-up MainActivity, and moTiep turns each launched intent into a
 * real activity, so a test walks through the app one screen at a time.
 */
package com.LannoTec.bikiptangai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	ActivityController<MainActivity> chay;
	MainActivity main;

	/**
	 * Every data source gets a duration of 1000 ms and no preparation delay, so MainActivity's
	 * player can prepare and play without real audio.
	 */
	@Before
	public void setUp() {
		// Thiết bị phát nhạc: mọi tệp nhạc dài 1 giây
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		chay = Robolectric.buildActivity(MainActivity.class).setup();
		main = chay.get();
	}

	<T extends Activity> T moTiep(Activity tu, Class<T> loai) {
		// getNextStartedActivity takes the intent off the queue, so two moTiep calls on the same
		// activity check two launches in order.
		Intent i = shadowOf(tu).getNextStartedActivity();
		assertEquals(loai.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(loai, i).setup().get();
	}

	int hinhNen(Activity a, int id) {
		// Reads the resource id the shadow recorded when the background drawable was created, so
		// backgrounds are compared by id.
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	String truyen(TruyenActivity t) {
		return t.tv_truyen.getText().toString();
	}

	@Test
	public void batDau() {
		ListView lv = (ListView) main.findViewById(R.id.listview);
		assertEquals(30, lv.getCount());
		assertEquals("'Bí quyết' tán gái trên xe bus", lv.getItemAtPosition(0));
		assertEquals("Xấu trai vẫn tán đổ gái xinh", lv.getItemAtPosition(29));
		assertEquals(R.drawable.bg, hinhNen(main, R.id.ln));
		assertTrue(main.mp.isPlaying());
		assertTrue(main.mp.isLooping());
		ShadowMediaPlayer cu = shadowOf(main.mp);
		// recreate destroys the old activity, after which the old player's shadow must be in END,
		// the state after release.
		chay.recreate(); // xoay màn hình: nhạc cũ phải được giải phóng
		assertEquals(ShadowMediaPlayer.State.END, cu.getState());
	}

	@Test
	public void docTruyen() {
		ListView lv = (ListView) main.findViewById(R.id.listview);
		lv.performItemClick(null, 6, 6);
		assertEquals("Bí kíp 'cưa' gái", truyen(moTiep(main, TruyenActivity.class)));
	}

	@Test
	public void chonHinhNen() {
		main.iv_caidat.performClick();
		CaiDatActivity caiDat = moTiep(main, CaiDatActivity.class);
		assertEquals(6, caiDat.lv.getCount());
		assertEquals("Hình nền 6", ((TextView) caiDat.lv.getAdapter().getView(5, null, caiDat.lv)
				.findViewById(R.id.tv_ten)).getText().toString());
		caiDat.lv.performItemClick(null, 2, 2);
		assertEquals("CHỌN LÀM HÌNH NỀN THÀNH CÔNG.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.bg1, hinhNen(caiDat, R.id.LinearLayout1));
		// The background chosen in CaiDatActivity must appear on main after a pause and a resume,
		// without recreating main.
		chay.pause().resume();
		assertEquals(R.drawable.bg1, hinhNen(main, R.id.ln));
	}

	@Test
	public void hoiDap() {
		main.iv_caidat.performClick();
		CaiDatActivity caiDat = moTiep(main, CaiDatActivity.class);
		caiDat.bt_faq.performClick();
		FAQActivity faq = moTiep(caiDat, FAQActivity.class);
		TextView tv = (TextView) ((ViewGroup) faq.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(tv.getText().toString().contains("Đánh dấu"));
	}

	@Test
	public void danhDau() {
		main.iv_danhdau.performClick();
		// With no bookmark saved yet, main shows the error toast and still opens the first story.
		assertEquals("ERROR", ShadowToast.getTextOfLatestToast());
		assertEquals("'Bí quyết' tán gái trên xe bus", truyen(moTiep(main, TruyenDanhDauActivity.class)));

		((ListView) main.findViewById(R.id.listview)).performItemClick(null, 13, 13);
		moTiep(main, TruyenActivity.class).bt_danhdau.performClick();
		assertEquals("ĐÁNH DẤU THÀNH CÔNG.", ShadowToast.getTextOfLatestToast());
		main.iv_danhdau.performClick();
		assertEquals("Chiêu thức dành cho anh em đang độc thân",
				truyen(moTiep(main, TruyenDanhDauActivity.class)));
	}

	@Test
	public void thoat() {
		// Back stops the music, finishes main and launches QuitActivity, and the quit button then
		// finishes that activity too.
		main.onBackPressed();
		assertFalse(main.mp.isPlaying());
		assertTrue(main.isFinishing());
		QuitActivity quit = moTiep(main, QuitActivity.class);
		((Button) quit.findViewById(R.id.bt_thoat)).performClick();
		assertTrue(quit.isFinishing());
	}

	int cham(ListView lv, float x, int section) {
		// y is the middle of band number section when the height is split into 27 equal bands,
		// which matches an index bar with 27 sections; for section 3 it is 3.5 bands down.
		lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x,
				(section + 0.5f) * lv.getHeight() / 27, 0));
		// Idling the main looper lets the selection change finish its layout before the first
		// visible position is read.
		shadowOf(Looper.getMainLooper()).idle();
		return lv.getFirstVisiblePosition();
	}

	@Test
	public void thanhChiMuc() {
		ListView lv = (ListView) main.findViewById(R.id.listview);
		assertEquals(13, cham(lv, lv.getWidth() - 2, 3)); // "C"
		assertEquals(1, cham(lv, lv.getWidth() - 2, 1)); // "A" không có, lùi về "#"
		// x 10 lies left of the index strip, so this touch goes to normal list handling and the
		// position from the previous touch, 1, stays.
		assertEquals(1, cham(lv, 10, 3)); // ngoài thanh: danh sách đứng yên
	}
}
