package com.to.aboomy.pager2banner;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int color_2B000000 = 2131099715;
        public static final int color_ef5d5e = 2131099716;
    }
}
