/* Stand-in for gzuliyujiang WheelPicker (not served here): plain wheels that keep their items and selection, and the dialog that hosts them. */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** A wheel of whole numbers: p(min, max, step) sets them, j(position) reads one. */
public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) { super(context); }

    public NumberWheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** The numbers from min to max (both included) by step. */
    public void p(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int n = min; n <= max; n += Math.max(1, step)) numbers.add(n);
        setData(numbers);
    }

    /** The number at position. */
    public Integer j(int position) { return getItem(position); }
}
