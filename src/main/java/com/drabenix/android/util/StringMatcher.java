package com.drabenix.android.util;

public class StringMatcher {

	// value bắt đầu bằng keyword, không phân biệt hoa thường
	public static boolean match(String value, String keyword) {
		// An empty keyword matches every value. A keyword longer than value never matches.
		return value.regionMatches(true, 0, keyword, 0, keyword.length());
	}
}
