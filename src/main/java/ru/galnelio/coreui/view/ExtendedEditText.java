/*
 * An EditText that keeps its own TextPaint in step with the view's text size, color and typeface.
 * On each draw it paints the field text just after the prefix plus the typed text, or after the
 * prefix plus the hint when nothing is typed. Prefix and postfix strings live in two AffixDrawable
 * instances shown as compound drawables, and onDraw reads the prefix string to place its own
 * drawing.
 */
package ru.galnelio.coreui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.AffixDrawable;

public class ExtendedEditText extends AppCompatEditText {
	public final String text = "";
	public final Rect bounds = new Rect();
	/**
	 * A separate object from getPaint(), so the color changes made in onDraw leave the paint used
	 * for the typed text untouched.
	 */
	public final TextPaint paint = new TextPaint();

	/**
	 * Refreshed from the first line's bounds at the start of every onDraw; it stays 0 until the
	 * first draw.
	 */
	public int baseline;
	public float textSize;

	public final AffixDrawable prefixDrawable;
	public final AffixDrawable postfixDrawable;

	@SuppressWarnings("JavadocReference")
	public ExtendedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		prefixDrawable = new AffixDrawable(this);
		postfixDrawable = new AffixDrawable(this);

		// Cached so the own paint matches the EditText's text size; setTextSize refreshes both the
		// field and the paint.
		textSize = getTextSize();

		paint.setColor(getCurrentTextColor());
		paint.setTextSize(textSize);
		paint.setTextAlign(Paint.Align.LEFT);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// baseline of the first line
		baseline = getLineBounds(0, bounds);
		super.onDraw(canvas);

		String currentText = getText().toString();

		float x;
		int prefixSize;
		// With no typed text, the offset is measured over prefix plus hint and drawn in the hint
		// color; otherwise it is measured over prefix plus text in the text color. Example: a left
		// padding of 16 px and a measured width of 80 px give x = 96.
		if (currentText.length() == 0) {
			prefixSize = (int) paint.measureText(this.prefixDrawable.text +
					(getHint() != null ? getHint().toString() : ""));
			x = getPaddingLeft() + prefixSize;
			paint.setColor(getCurrentHintTextColor());
		}
		else {
			prefixSize = (int) paint.measureText(this.prefixDrawable.text + currentText);
			x = getPaddingLeft() + prefixSize;
			paint.setColor(getCurrentTextColor());
		}

		// Drawn at the baseline taken above, so it sits on the same baseline as the first line of
		// the EditText.
		canvas.drawText(text, x, baseline, paint);
	}

	/**
	 * Adds a new text that you want to get displayed after your EditTextData.
	 * This postfix will not be imported when retrieving the data.
	 * */
	@SuppressWarnings("unused")
	public void setPostfix(String text) {
		postfixDrawable.text = text == null ? "" : text;
		// The bounds take the intrinsic width and use the text size as the height; invalidateSelf
		// then makes the new string redraw.
		postfixDrawable.setBounds(0, 0,
				postfixDrawable.getIntrinsicWidth(), (int) postfixDrawable.view.textSize);
		postfixDrawable.invalidateSelf();
		// Placed at the relative end position, so it follows the layout direction.
		setCompoundDrawablesRelative(null, null, postfixDrawable, null);
	}

	/**
	 * Adds a new text that you want to get displayed before your EditTextData.
	 * This prefix will not be imported when retrieving the data.
	 * */
	@SuppressWarnings("unused")
	public void setPrefix(String text) {
		prefixDrawable.text = text == null ? "" : text;
		prefixDrawable.setBounds(0, 0,
				prefixDrawable.getIntrinsicWidth(), (int) prefixDrawable.view.textSize);
		prefixDrawable.invalidateSelf();
		// Placed at the relative start position, so it follows the layout direction.
		setCompoundDrawablesRelative(prefixDrawable, null, null, null);
	}

	@Override
	public final void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		textSize = getTextSize();
		// If the superclass constructor calls this override, paint is still null, because field
		// initializers run only after super() returns.
		if (paint != null) paint.setTextSize(textSize);
	}

	@Override
	public void setTypeface(Typeface tf) {
		super.setTypeface(tf);
		if (paint != null)
			paint.setTypeface(tf);
		// Schedules a redraw so onDraw repaints with the new typeface; postInvalidate may be
		// called from any thread.
		postInvalidate();
	}
}
