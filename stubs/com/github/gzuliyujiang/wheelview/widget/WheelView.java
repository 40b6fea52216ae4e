/* Stand-in for gzuliyujiang WheelPicker (not served here): plain wheels that keep their items and selection, draw them as rows of text and turn under a drag, and the dialog that hosts them. */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.TextFormatter;

/**
 * A wheel of items with one selected. It draws the items as text, the selected one in the middle
 * (darker) and two rows either side; a vertical drag turns it by whole items, and
 * {@link #selectPosition} selects an item as that drag does and tells the listener.
 */
public class WheelView extends View {
    /** Rows shown either side of the selected one. */
    private static final int SIDE_ROWS = 2;
    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    private Object formatter;
    private OnWheelChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private float downY;
    /** Whole items the finger has dragged the wheel by, since it came down. */
    private int dragged;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        rowHeight = paint.getTextSize() * 1.75f;
    }

    /** An item's text: the formatter's, where it has one, else the item's own. */
    private String text(Object item) {
        return formatter instanceof TextFormatter ? ((TextFormatter) formatter).format(item) : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : data) width = Math.max(width, paint.measureText(text(item)));
        setMeasuredDimension(
                resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(rowHeight * (2 * SIDE_ROWS + 1)) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        float baseline = -(paint.ascent() + paint.descent()) / 2f;
        int shown = Math.max(0, Math.min(currentPosition + dragged, data.size() - 1));
        for (int row = -SIDE_ROWS; row <= SIDE_ROWS; row++) {
            int position = shown + row;
            if (position < 0 || position >= data.size()) continue;
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(text(data.get(position)), getWidth() / 2f, middle + row * rowHeight + baseline, paint);
        }
    }

    /** A vertical drag turns the wheel by the whole items that the finger passes; on lifting, the item then in the middle is selected. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged = Math.round((downY - event.getY()) / rowHeight);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                int position = Math.max(0, Math.min(currentPosition + dragged, data.size() - 1));
                dragged = 0;
                if (position != currentPosition) selectPosition(position);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                invalidate();
                return true;
        }
        return false;
    }

    public void setData(List<?> items) {
        data.clear();
        data.addAll(items);
        currentPosition = Math.max(0, Math.min(currentPosition, data.size() - 1));
        requestLayout();
        invalidate();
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
        invalidate();
    }

    /** Selects the item equal to value, if there is one. */
    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) currentPosition = index;
        invalidate();
    }

    /** The typeface that the items are drawn in. */
    private Typeface typeface;

    /** The typeface of the items' text. */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        paint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public Typeface getTypeface() { return typeface; }

    public void setFormatter(Object formatter) {
        this.formatter = formatter;
        requestLayout();
        invalidate();
    }

    public Object getFormatter() { return formatter; }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) { this.listener = listener; }

    /** Selects position as a scroll by the user would: scroll state 1, the selection, then 0. */
    public void selectPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        if (listener != null) listener.onWheelScrollStateChanged(this, 1);
        currentPosition = position;
        invalidate();
        if (listener != null) {
            listener.onWheelSelected(this, position);
            listener.onWheelScrollStateChanged(this, 0);
        }
    }
}
