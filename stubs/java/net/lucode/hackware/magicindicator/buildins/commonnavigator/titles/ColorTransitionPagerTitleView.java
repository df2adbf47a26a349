// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (library not served by any registry here): a SimplePagerTitleView; with no scroll offsets handed on, its colour changes on selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
