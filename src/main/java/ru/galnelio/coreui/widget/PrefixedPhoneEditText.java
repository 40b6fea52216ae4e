/*
 * A numeric phone EditText that draws a fixed prefix, read once from a layout attribute, in front
 * of the typed digits without making it part of the text. The first onMeasure widens the left
 * padding by the prefix's glyph widths so that typing starts after it. onDraw then paints the
 * prefix into that gap in the theme's primary text color and a semi-bold font. getTextWithPrefix
 * joins the two for callers that need the full number.
 */
package ru.galnelio.coreui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.AttrIds;
import unnamed.FontIds;
import unnamed.Styleable;
import unnamed.FontLoader;

public class PrefixedPhoneEditText extends AppCompatEditText {
	public String prefix = "";
	/**
	 * A value of -1 means onMeasure has not computed it yet. After that it holds the x at which
	 * the prefix is drawn, not its width.
	 */
	public float prefixWidth = -1;
	public final Context context;
	/**
	 * Valid only inside the constructor, since it is recycled right after the prefix is read.
	 */
	public TypedArray attributes;

	//region ======================================= Constructors =======================================

	public PrefixedPhoneEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		attributes = context.obtainStyledAttributes(
				attrs, Styleable.PrefixedPhoneEditText, 0, 0);

		// May be null when the attribute is absent; an empty prefix is used then.
		prefix = getPrefixText();
		if (prefix == null) prefix = "";
		attributes.recycle();

		// Gives a numeric keyboard; the password variation together with a null transformation
		// method keeps the digits visible.
		this.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		this.setTransformationMethod(null);

		// Limits input to digits, parentheses, space, dash and plus.
		this.setKeyListener(DigitsKeyListener.getInstance("0123456789() -+"));
	}

	//endregion

	//region ======================================= Lifecycle =======================================

	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		Paint paint = getPaint();
		// Saved so the semi-bold font applies only to the prefix and the typed text keeps its own
		// typeface.
		Typeface originalTypeface = paint.getTypeface();

		TypedValue value = new TypedValue();
		context.getTheme().resolveAttribute(AttrIds.primaryText, value, true);
		paint.setColor(value.data);
		paint.setTypeface(FontLoader.load(FontIds.rubik_semi_bold, context));

		// getLineBounds returns the first line's baseline, which aligns the prefix with the typed
		// text.
		canvas.drawText(prefix, prefixWidth, getLineBounds(0, null), paint);
		paint.setTypeface(originalTypeface);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Runs once only; later measures keep the padding set here, so a prefix changed afterwards
		// is not remeasured.
		if (prefixWidth == -1) {
			float xPos = 0;

			int prefixLength = prefix.length();

			float[] widths = new float[prefixLength];
			getPaint().getTextWidths(prefix, widths);

			for (int i = 0; i < prefixLength; i++)
				xPos += widths[i];

			// Example: prefix glyph widths of 10 and 12 give an xPos of 22. With a compound left
			// padding of 16, the prefix is drawn at x 16 and the left padding becomes 38.
			prefixWidth = getCompoundPaddingLeft();
			setPadding((int) (xPos + prefixWidth), getPaddingTop(), getPaddingRight(), getPaddingBottom());
		}
	}

	//endregion

	//region ======================================= Utils =======================================

	private String getPrefixText() {
		return attributes.getString(Styleable.PrefixedPhoneEditText_pet_prefix);
	}

	//endregion

	//region ======================================= Accessors =======================================

	public String getPrefix() {
		return prefix;
	}

	public String getTextWithPrefix() {
		return prefix + getText().toString();
	}

	public String getTextWithoutPrefix() {
		// The prefix is only drawn and never inserted, so the editable text alone is the number
		// without it.
		return getText().toString();
	}

	//endregion
}
