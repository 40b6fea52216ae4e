/*
 * Callbacks for a WheelView's scroll start, item scrolling, scroll end and final selection, with
 * the item index where one is given.
 */
package unnamed;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelPickerListener {
    void onScrollStarted();

    void onItemScrolled(WheelView view, int index);

    void onScrollFinished();

    void onItemSelected(WheelView view, int index);
}
