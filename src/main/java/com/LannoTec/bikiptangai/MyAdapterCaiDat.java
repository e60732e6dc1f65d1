/*
 * Turns each MotTruyen item into a row of the dong_cai_dat layout, with the row's image taken from
 * the item's hinh resource id and its label from ten.
 */
package com.LannoTec.bikiptangai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAdapterCaiDat extends ArrayAdapter<MotTruyen> {

	public MyAdapterCaiDat(Context context, ArrayList<MotTruyen> ds) {
		super(context, R.layout.dong_cai_dat, ds);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, so only new rows are inflated, with attachToRoot
		// false because the list adds them itself.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.dong_cai_dat, parent, false);
		MotTruyen hinhNen = getItem(position);
		((ImageView) convertView.findViewById(R.id.iv_hinh))
				.setImageResource(hinhNen.hinh);
		((TextView) convertView.findViewById(R.id.tv_ten)).setText(hinhNen.ten);
		return convertView;
	}
}
