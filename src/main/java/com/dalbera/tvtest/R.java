package com.dalbera.tvtest;

public final class R {
    private R() {}

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131492864;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131558430;
    }

    public static final class style {
        private style() {}
        public static int Theme_TvTest = 2131624204;
    }
}
