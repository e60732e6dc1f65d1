package com.drabenix.android.indexablelistview;

public final class R {
    public static final class drawable {
        public static final int icon=0x7f02005a;
    }
    public static final class id {
        public static final int listview=0x7f0c005d;
    }
    public static final class layout {
        public static final int main=0x7f03001e;
    }
    public static final class string {
        public static final int app_name=0x7f070024;
        public static final int hello=0x7f070023;
    }
}
