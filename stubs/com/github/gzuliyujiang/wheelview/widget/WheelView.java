/* Stand-in for gzuliyujiang WheelPicker (not served here): plain wheels that keep their items and selection, and the dialog that hosts them. */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items with one selected. It draws nothing; {@link #selectPosition} selects an item
 * as the user's scroll would and tells the listener.
 */
public class WheelView extends View {
    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private Object formatter;
    private OnWheelChangedListener listener;

    public WheelView(Context context) { super(context); }

    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
    }

    public List<?> getData() { return new ArrayList<>(data); }

    public int getItemCount() { return data.size(); }

    /** The item at position, or null outside the data. */
    @SuppressWarnings("unchecked")
    public <T> T getItem(int position) {
        return position >= 0 && position < data.size() ? (T) data.get(position) : null;
    }

    public int getCurrentPosition() { return currentPosition; }

    /** The selected item. */
    public <T> T getCurrentItem() { return getItem(currentPosition); }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
    }

    /** Selects the item equal to value, if there is one. */
    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) currentPosition = index;
    }

    /** Keeps the formatter that turns items into text. */
    private Typeface typeface;

    /** The typeface of the items' text. */
    public void setTypeface(Typeface typeface) { this.typeface = typeface; }

    public Typeface getTypeface() { return typeface; }

    public void setFormatter(Object formatter) { this.formatter = formatter; }

    public Object getFormatter() { return formatter; }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) { this.listener = listener; }

    /** Selects position as a scroll by the user would: scroll state 1, the selection, then 0. */
    public void selectPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        if (listener != null) listener.onWheelScrollStateChanged(this, 1);
        currentPosition = position;
        if (listener != null) {
            listener.onWheelSelected(this, position);
            listener.onWheelScrollStateChanged(this, 0);
        }
    }
}
