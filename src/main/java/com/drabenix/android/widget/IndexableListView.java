/*
 * Adds an index strip along the list's right edge, shown only when fast scroll is enabled and the
 * adapter is a SectionIndexer. draw splits the view height into one equal band per section and
 * centers each label in the strip. onTouchEvent maps a press or drag in the strip to the same
 * bands and selects the first position of that section.
 */
package com.drabenix.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SectionIndexer;

public class IndexableListView extends ListView {

	private boolean mCoThanhChiMuc = false;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public IndexableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint.setTextAlign(Paint.Align.CENTER);
	}

	// Thanh chỉ mục thay cho thanh cuộn nhanh của ListView
	@Override
	public void setFastScrollEnabled(boolean enabled) {
		// This override does not call super, so the flag only switches the index strip, and
		// invalidate redraws the strip or removes it.
		mCoThanhChiMuc = enabled;
		invalidate();
	}

	private Object[] getSections() {
		if (mCoThanhChiMuc && getAdapter() instanceof SectionIndexer)
			return ((SectionIndexer) getAdapter()).getSections();
		return null;
	}

	private float getBeRongThanh() {
		return 24 * getResources().getDisplayMetrics().density;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		Object[] sections = getSections();
		if (sections == null)
			return;
		float cao = (float) getHeight() / sections.length;
		mPaint.setTextSize(cao * 0.8f);
		for (int i = 0; i < sections.length; i++)
			canvas.drawText(sections[i].toString(), getWidth() - getBeRongThanh() / 2,
					(i + 0.8f) * cao, mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		Object[] sections = getSections();
		int action = ev.getActionMasked();
		if (sections != null && ev.getX() >= getWidth() - getBeRongThanh()
				&& (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
			// Example: with height 2700 and 27 sections, y 350 gives 350*27/2700 = 3.5, truncated
			// to 3. The clamp covers drags above or below the view.
			int section = (int) (ev.getY() * sections.length / getHeight());
			section = Math.max(0, Math.min(sections.length - 1, section));
			setSelection(((SectionIndexer) getAdapter()).getPositionForSection(section));
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
