// Stand-in for JVerification's JVerifyUIConfig (library not served by any registry here; plain stand-in): the look asked of the authorisation page, kept as given.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    private int[] mDialogTheme;
    private boolean mDialogAtBottom;
    private boolean mLogoHidden;
    private int mNumFieldOffsetY;
    private int mNumberColor;
    private int mNumberSize;
    private int mSloganOffsetY;
    private int mSloganTextColor;
    private int mLogBtnOffsetY;
    private String mLogBtnImgPath;
    private String mLogBtnText;
    private int mLogBtnHeight;
    private int mLogBtnWidth;
    private String mCheckedImgPath;
    private String mUncheckedImgPath;
    private boolean mPrivacyState;
    private int mPrivacyBaseColor;
    private int mPrivacyClauseColor;
    private String mPrivacyTextBefore;
    private String mPrivacyTextAfter;
    private int mPrivacyTextSize;
    private boolean mPrivacyCheckboxHidden;
    private int mPrivacyCheckboxSize;
    private boolean mPrivacyCheckboxInCenter;
    private boolean mPrivacyTextCenterGravity;
    private int mPrivacyOffsetX;
    private int mPrivacyOffsetY;
    private final List<View> mCustomViews = new ArrayList<>();

    private JVerifyUIConfig() {
    }

    public static class Builder {
        private final JVerifyUIConfig mConfig = new JVerifyUIConfig();

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            mConfig.mDialogTheme = new int[] {width, height, offsetX, offsetY};
            mConfig.mDialogAtBottom = isBottom;
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            mConfig.mLogoHidden = hidden;
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            mConfig.mNumFieldOffsetY = offsetY;
            return this;
        }

        public Builder setNumberColor(int color) {
            mConfig.mNumberColor = color;
            return this;
        }

        public Builder setNumberSize(int size) {
            mConfig.mNumberSize = size;
            return this;
        }

        public Builder setSloganOffsetY(int offsetY) {
            mConfig.mSloganOffsetY = offsetY;
            return this;
        }

        public Builder setSloganTextColor(int color) {
            mConfig.mSloganTextColor = color;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            mConfig.mLogBtnOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            mConfig.mLogBtnImgPath = path;
            return this;
        }

        public Builder setLogBtnText(String text) {
            mConfig.mLogBtnText = text;
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            mConfig.mLogBtnHeight = height;
            return this;
        }

        public Builder setLogBtnWidth(int width) {
            mConfig.mLogBtnWidth = width;
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            mConfig.mCheckedImgPath = path;
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            mConfig.mUncheckedImgPath = path;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            mConfig.mPrivacyState = checked;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            mConfig.mPrivacyBaseColor = baseColor;
            mConfig.mPrivacyClauseColor = clauseColor;
            return this;
        }

        public Builder setPrivacyText(String before, String after) {
            mConfig.mPrivacyTextBefore = before;
            mConfig.mPrivacyTextAfter = after;
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            mConfig.mPrivacyTextSize = size;
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            mConfig.mPrivacyCheckboxHidden = hidden;
            return this;
        }

        public Builder setPrivacyCheckboxSize(int size) {
            mConfig.mPrivacyCheckboxSize = size;
            return this;
        }

        public Builder setPrivacyCheckboxInCenter(boolean inCenter) {
            mConfig.mPrivacyCheckboxInCenter = inCenter;
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            mConfig.mPrivacyTextCenterGravity = center;
            return this;
        }

        public Builder setPrivacyOffsetX(int offsetX) {
            mConfig.mPrivacyOffsetX = offsetX;
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            mConfig.mPrivacyOffsetY = offsetY;
            return this;
        }

        /**
         * A view of the app's own on the page; finishFlag closes the page when it is clicked.
         */
        public Builder addCustomView(View view, boolean finishFlag, View.OnClickListener listener) {
            // Only the view is kept. This stub ignores finishFlag and listener, so clicking the
            // view neither closes the page nor calls back, unlike JVerification, where finishFlag
            // closes the page on a click.
            mConfig.mCustomViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return mConfig;
        }
    }
}
