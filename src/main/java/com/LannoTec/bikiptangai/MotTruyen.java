/*
 * Holds a drawable resource id and a display name for one list row.
 */
package com.LannoTec.bikiptangai;

public class MotTruyen {

	public int hinh;
	public String ten;

	public MotTruyen(int hinh, String ten) {
		super();
		this.hinh = hinh;
		this.ten = ten;
	}
	
}
