/* Stand-in for gzuliyujiang WheelPicker (not served here): plain wheels that keep their items and selection, and the dialog that hosts them. */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

/**
 * A layout of wheels. On creation it inflates i() into itself, lets the subclass find its views (h)
 * and read its attributes (g), then listens to each wheel of j(): a selection goes to d(wheel,
 * position) and a scroll-state change to a(wheel, state).
 */
public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {
    private int style;

    public BaseWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        View.inflate(context, i(), this);
        h(context);
        g(context, null);
        for (Object wheel : j()) {
            if (wheel instanceof WheelView) ((WheelView) wheel).setOnWheelChangedListener(this);
        }
    }

    /** The layout resource to inflate. */
    public abstract int i();

    /** Finds the views of the inflated layout. */
    public abstract void h(Context context);

    /** Reads the styled attributes. */
    public void g(Context context, AttributeSet attrs) {}

    /** The wheels to listen to. */
    public abstract List j();

    /** A wheel's scroll state changed (0 idle). */
    public void a(WheelView wheelView, int state) {}

    /** A wheel's selection changed. */
    public void d(WheelView wheelView, int position) {}

    public void setStyle(int styleRes) { style = styleRes; }

    public int getStyle() { return style; }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) { a(view, state); }

    @Override
    public void onWheelSelected(WheelView view, int position) { d(view, position); }
}
