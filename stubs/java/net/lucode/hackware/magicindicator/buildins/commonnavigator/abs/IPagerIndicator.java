// Stand-in for MagicIndicator's IPagerIndicator (library not served by any registry here): the mark under the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    /**
     * Bounds of every title, in the indicator's own coordinates, each time the titles are laid out.
     */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageSelected(int position);
}
