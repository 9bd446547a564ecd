package com.geetest.onelogin.config;

import android.graphics.Typeface;

/**
 * Stand-in for the GeeTest OneLogin SDK's authorisation-page theme (see OneLoginHelper). The
 * stand-in shows no authorisation page, so the builder only accepts the settings.
 */
public class OneLoginThemeConfig {

    public static class Builder {

        public Builder setLogoImgView(String image, int width, int height, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setDialogTheme(boolean dialog, int width, int height, int x, int y, boolean bottom, boolean cancelable) {
            return this;
        }

        public Builder setStatusBar(int color, int navigationColor, boolean lightColor) {
            return this;
        }

        public Builder setAuthNavLayout(int color, int height, boolean translucent, boolean hidden) {
            return this;
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden, String webText, int webColor, int webSize) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean hidden, int offsetX) {
            return this;
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setLogBtnLayout(String image, String uncheckedImage, int width, int height, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setLogBtnLoadingView(String image, int width, int height, int offsetRightX) {
            return this;
        }

        public Builder setPrivacyCheckBox(String unchecked, String checked, boolean defaultState, int width, int height) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetBottomY, int offsetY, int offsetX, boolean textGravityCenter) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return this;
        }

        public Builder setPrivacyClauseTextStrings(String s1, String s2, String s3, String s4, String s5, String s6,
                                                   String s7, String s8, String s9, String s10, String s11, String s12) {
            return this;
        }

        public Builder setPrivacyAddFrenchQuotes(boolean add) {
            return this;
        }

        /**
         * Here build returns a config holding none of the values passed to the setters, whereas
         * the SDK's builder keeps them to lay out its authorisation page.
         */
        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig();
        }
    }
}
