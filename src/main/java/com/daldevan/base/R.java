package com.daldevan.base;

public final class R {
    private R() {}

    public static final class anim {
        public static final int base_anim_fragment_in = 2130771990;
        public static final int base_anim_interpolator_fragment = 2130771992;
        public static final int base_anim_fragment_out = 2130771991;

        private anim() {}
    }

    public static final class attr {
        public static final int tb_addStatusBarHeight = 2130969938;
        public static final int tb_barHeight = 2130969939;
        public static final int tb_dividerColor = 2130969940;
        public static final int tb_dividerHeight = 2130969941;
        public static final int tb_leftIcon = 2130969942;
        public static final int tb_leftIconHight = 2130969943;
        public static final int tb_leftPadding = 2130969944;
        public static final int tb_leftText = 2130969945;
        public static final int tb_leftTextColor = 2130969946;
        public static final int tb_leftTextLeftMargin = 2130969947;
        public static final int tb_leftTextSize = 2130969948;
        public static final int tb_rightIcon = 2130969949;
        public static final int tb_rightIconHight = 2130969950;
        public static final int tb_rightPadding = 2130969951;
        public static final int tb_rightText = 2130969952;
        public static final int tb_rightTextColor = 2130969953;
        public static final int tb_rightTextLeftMargin = 2130969954;
        public static final int tb_rightTextSize = 2130969955;
        public static final int tb_showDivider = 2130969956;
        public static final int tb_showLeftFunc = 2130969957;
        public static final int tb_showLeftIcon = 2130969958;
        public static final int tb_showLeftText = 2130969959;
        public static final int tb_showRightFunc = 2130969960;
        public static final int tb_showRightIcon = 2130969961;
        public static final int tb_showRightText = 2130969962;
        public static final int tb_title = 2130969963;
        public static final int tb_titleBold = 2130969964;
        public static final int tb_titleColor = 2130969965;
        public static final int tb_titleSize = 2130969966;

        private attr() {}
    }

    public static final class color {
        public static final int base_888888 = 2131099685;
        public static final int base_ef5d5e = 2131099686;

        public static final int base_font_deep_gray = 2131099687;

        private color() {}
    }

    public static final class id {
        public static final int ll_main = 2131362373;
        public static final int progress = 2131362535;
        public static final int tv_status = 2131362962;
        public static final int tv_tip = 2131362979;

        private id() {}
    }

    public static final class layout {
        public static final int base_item_last_more = 2131558441;
        public static final int base_layout_load_more = 2131558442;

        private layout() {}
    }

    public static final class style {
        public static final int CommonNoTitleDialog = 2131820802;

        private style() {}
    }

    public static final class styleable {
        /*
          titlebar相关控制
         */
        public static final int[] fly_TitleBar = {
                R.attr.tb_addStatusBarHeight, R.attr.tb_barHeight, R.attr.tb_dividerColor, R.attr.tb_dividerHeight,
                R.attr.tb_leftIcon, R.attr.tb_leftIconHight, R.attr.tb_leftPadding, R.attr.tb_leftText,
                R.attr.tb_leftTextColor, R.attr.tb_leftTextLeftMargin, R.attr.tb_leftTextSize, R.attr.tb_rightIcon,
                R.attr.tb_rightIconHight, R.attr.tb_rightPadding, R.attr.tb_rightText, R.attr.tb_rightTextColor,
                R.attr.tb_rightTextLeftMargin, R.attr.tb_rightTextSize, R.attr.tb_showDivider, R.attr.tb_showLeftFunc,
                R.attr.tb_showLeftIcon, R.attr.tb_showLeftText, R.attr.tb_showRightFunc, R.attr.tb_showRightIcon,
                R.attr.tb_showRightText, R.attr.tb_title, R.attr.tb_titleBold, R.attr.tb_titleColor, R.attr.tb_titleSize
        };
        public static final int fly_TitleBar_tb_addStatusBarHeight = 0;
        public static final int fly_TitleBar_tb_barHeight = 1;
        public static final int fly_TitleBar_tb_dividerColor = 2;
        public static final int fly_TitleBar_tb_dividerHeight = 3;
        public static final int fly_TitleBar_tb_leftIcon = 4;
        public static final int fly_TitleBar_tb_leftIconHight = 5;
        public static final int fly_TitleBar_tb_leftPadding = 6;

        public static final int fly_TitleBar_tb_leftText = 7;
        public static final int fly_TitleBar_tb_leftTextColor = 8;
        public static final int fly_TitleBar_tb_leftTextLeftMargin = 9;
        public static final int fly_TitleBar_tb_leftTextSize = 10;
        public static final int fly_TitleBar_tb_rightIcon = 11;
        public static final int fly_TitleBar_tb_rightIconHight = 12;
        public static final int fly_TitleBar_tb_rightPadding = 13;
        public static final int fly_TitleBar_tb_rightText = 14;
        public static final int fly_TitleBar_tb_rightTextColor = 15;
        public static final int fly_TitleBar_tb_rightTextLeftMargin = 16;
        public static final int fly_TitleBar_tb_rightTextSize = 17;
        public static final int fly_TitleBar_tb_showDivider = 18;
        public static final int fly_TitleBar_tb_showLeftFunc = 19;
        public static final int fly_TitleBar_tb_showLeftIcon = 20;
        public static final int fly_TitleBar_tb_showLeftText = 21;
        public static final int fly_TitleBar_tb_showRightFunc = 22;
        public static final int fly_TitleBar_tb_showRightIcon = 23;
        public static final int fly_TitleBar_tb_showRightText = 24;
        public static final int fly_TitleBar_tb_title = 25;
        public static final int fly_TitleBar_tb_titleBold = 26;
        public static final int fly_TitleBar_tb_titleColor = 27;
        public static final int fly_TitleBar_tb_titleSize = 28;

        private styleable() {}
    }
}
