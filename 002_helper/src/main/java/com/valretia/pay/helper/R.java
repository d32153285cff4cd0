package com.valretia.pay.helper;

public final class R {
    public static final class attr {
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f020000;
    }

    public static final class string {
        public static final int shared_user_lab = 0x7f030001;
        public static final int app_name = 0x7f030000;
    }
}
