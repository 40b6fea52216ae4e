/*
 * Four-field pin code entry on a FrameLayout. The constructor inflates the layout, finds the four
 * EditText fields, and attaches one shared click, focus and text-change listener to each.
 * currentDigit marks the active field: it starts on the first field and clearDigits resets it
 * there. The keyboard and the dot indicator both follow currentDigit. getPinCode joins the fields'
 * text in order.
 */
package ru.galnelio.pincodeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

import unnamed.Layouts;
import unnamed.ViewIds;
import unnamed.MultiTextWatcher;
import unnamed.ClickActionListener;
import unnamed.PinCodeFocusListener;

public class PinCodeView extends FrameLayout {
    public static final int NO_VALUE = 0;
    public final Context context;
    public Boolean filledNotified = false;
    /**
     * currentDigit starts as firstDigit. getCurrentFocusedDot and showKeyboardOnCurrentDigit
     * dereference it without a null check.
     */
    public EditText firstDigit, secondDigit, thirdDigit, fourthDigit, currentDigit;
    public List<EditText> digitFields;
    public OnPinCodeFilledListener pinCodeFilledListener;

    public PinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // One instance of each listener serves all four fields, and each is built with this view.
        final ClickActionListener onDigitClickListener = new ClickActionListener(this, 27);
        final PinCodeFocusListener onDigitFocusListener = new PinCodeFocusListener(this, 4);
        final MultiTextWatcher onDigitTextChangeListener = new MultiTextWatcher(this, 10);

        this.context = context;
        // Inflated with a null parent, so addView attaches the root with FrameLayout's default
        // layout params.
        View view = LayoutInflater.from(context).inflate(Layouts.pin_code_view, null);
        addView(view);
        // These lookups must follow addView, because findViewById searches only this view's own
        // subtree.
        firstDigit = findViewById(ViewIds.sign1);
        secondDigit = findViewById(ViewIds.sign2);
        thirdDigit = findViewById(ViewIds.sign3);
        fourthDigit = findViewById(ViewIds.sign4);

        firstDigit.addTextChangedListener(onDigitTextChangeListener);
        secondDigit.addTextChangedListener(onDigitTextChangeListener);
        thirdDigit.addTextChangedListener(onDigitTextChangeListener);
        fourthDigit.addTextChangedListener(onDigitTextChangeListener);

        digitFields = Arrays.asList(firstDigit, secondDigit, thirdDigit, fourthDigit);

        firstDigit.setOnClickListener(onDigitClickListener);
        secondDigit.setOnClickListener(onDigitClickListener);
        thirdDigit.setOnClickListener(onDigitClickListener);
        fourthDigit.setOnClickListener(onDigitClickListener);

        firstDigit.setOnFocusChangeListener(onDigitFocusListener);
        secondDigit.setOnFocusChangeListener(onDigitFocusListener);
        thirdDigit.setOnFocusChangeListener(onDigitFocusListener);
        fourthDigit.setOnFocusChangeListener(onDigitFocusListener);

        currentDigit = firstDigit;
        // requestFocus returns false if the field cannot take focus, and then no keyboard is
        // requested.
        if (currentDigit.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(currentDigit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Empty fields add nothing: with only the first two fields holding 1 and 2, the result is
     * "12", two characters long.
     */
    public String getPinCode() {
        return firstDigit.getText().toString() +
                secondDigit.getText().toString() +
                thirdDigit.getText().toString() +
                fourthDigit.getText().toString();
    }

    public final void clearDigits() {
        // Reset before the fields are emptied, so text-change callbacks fired by the clearing
        // already see false.
        filledNotified = false;
        for (EditText editText : digitFields) {
            editText.getText().clear();
        }
        // Only the pointer moves back to the first field. Focus and keyboard stay where they are
        // until showKeyboardOnCurrentDigit is called.
        currentDigit = digitFields.get(0);
    }

    // The dot indicator is the first child of the current digit's container.
    private View getCurrentFocusedDot() {
        // Throws ClassCastException if the field's parent is not a ViewGroup. The result follows
        // whatever currentDigit holds at the time of the call.
        ViewGroup parent = (ViewGroup) currentDigit.getParent();
        return parent.getChildAt(0);
    }

    // Static access to the focused dot for the listener classes.
    public static View currentFocusedDotOf(PinCodeView view) {
        return view.getCurrentFocusedDot();
    }

    public final void showKeyboardOnCurrentDigit() {
        if (currentDigit.requestFocus()) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(currentDigit, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    public void setOnPinCodeFilledListener(OnPinCodeFilledListener onPinCodeFilledListener) {
        // Replaces any earlier listener, so only one is held at a time.
        this.pinCodeFilledListener = onPinCodeFilledListener;
    }
}
