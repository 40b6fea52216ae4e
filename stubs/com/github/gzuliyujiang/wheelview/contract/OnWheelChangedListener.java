/* Stand-in for gzuliyujiang WheelPicker (not served here): plain wheels that keep their items and selection, and the dialog that hosts them. */
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** Told when a wheel's scroll state (0 idle) or selected position changes. */
public interface OnWheelChangedListener {
    void onWheelScrollStateChanged(WheelView view, int state);

    void onWheelSelected(WheelView view, int position);
}
