/*
 * Reuses TruyenActivity unchanged: the same layout, the same extra parsing and the same bookmark
 * button.
 */
package com.LannoTec.bikiptangai;

public class TruyenDanhDauActivity extends TruyenActivity {
}
