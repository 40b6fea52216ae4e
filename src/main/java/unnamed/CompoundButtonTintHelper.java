/*
 * Reads a check-mark or button drawable and its tints from XML attributes into either a
 * CheckedTextView or a CompoundButton, chosen by widgetKind. It can also re-tint the view's
 * current drawable from its own tint fields. loadFromAttributes sets drawables and tints straight
 * on the view. applyButtonTint and applyCheckMarkTint read only buttonTintList, buttonTintMode and
 * their two has-flags, which the constructor starts as null and false. The view must really be the
 * type that the chosen path casts it to, or a ClassCastException follows.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    /**
     * 0 selects the CheckedTextView path in loadFromAttributes; any other value selects the
     * CompoundButton path.
     */
    public final int widgetKind;
    public ColorStateList buttonTintList;
    public boolean flag;
    /**
     * With hasButtonTintMode, this gates both apply methods: when both are false, the drawable is
     * left untouched.
     */
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public PorterDuff.Mode buttonTintMode;
    public final TextView view;

    /**
     * Takes the compat attribute first and the platform one only as a fallback, then applies the
     * tint list and tint mode if present. Each styled array is recycled in a finally block, even
     * when a drawable load throws.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        switch (widgetKind) {
            case 0:
                CheckedTextView checkedTextView =(CheckedTextView) view;
                androidx.appcompat.widget.TintTypedArray tintTypedArray = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(checkedTextView.getContext(), attrs, AppCompatAttrs.CheckedTextView, defStyleAttr, 0);
                // Stores the resolved attribute data on the view while the wrapped array is still
                // valid, before it is recycled below.
                androidx.core.view.ViewCompat.saveAttributeDataForStyleable(checkedTextView, checkedTextView.getContext(), AppCompatAttrs.CheckedTextView, attrs, (TypedArray) tintTypedArray.getWrappedTypeArray(), defStyleAttr, 0);


                try {
                    // The flag ends true only when checkMarkCompat is present, nonzero and loads.
                    // A resource id of 0 or a NotFoundException both leave it false, so
                    // android:checkMark is tried next.
                    boolean checkedTextViewResStored = tintTypedArray.hasValue(AppCompatAttrs.CheckedTextView_checkMarkCompat);
                    if (checkedTextViewResStored) {
                        int id = tintTypedArray.getResourceId(AppCompatAttrs.CheckedTextView_checkMarkCompat, 0);
                        if (id != 0) {
                            try {
                                checkedTextView.setCheckMarkDrawable(ScreenKeys.loadDrawable(checkedTextView.getContext(), id));
                                checkedTextViewResStored = true;
                            } catch (Resources.NotFoundException e) {
                                checkedTextViewResStored = false;
                            }
                        } else {
                            checkedTextViewResStored = false;
                        }
                    } else {
                        checkedTextViewResStored = false;
                    }
                    // Unlike the compat attempt, a NotFoundException here is not caught; it
                    // propagates after the finally block recycles the array.
                    if (!checkedTextViewResStored && tintTypedArray.hasValue(AppCompatAttrs.CheckedTextView_android_checkMark)) {
                        int id = tintTypedArray.getResourceId(AppCompatAttrs.CheckedTextView_android_checkMark, 0);
                        if (id != 0) {
                            checkedTextView.setCheckMarkDrawable(ScreenKeys.loadDrawable(checkedTextView.getContext(), id));
                        }
                    }
                    if (tintTypedArray.hasValue(AppCompatAttrs.CheckedTextView_checkMarkTint)) {
                        checkedTextView.setCheckMarkTintList(tintTypedArray.getColorStateList(AppCompatAttrs.CheckedTextView_checkMarkTint));
                    }

                    if (tintTypedArray.hasValue(AppCompatAttrs.CheckedTextView_checkMarkTintMode)) {
                        // -1 is the default if the attribute holds no int, and parseTintMode gets
                        // null as the mode to fall back to.
                        checkedTextView.setCheckMarkTintMode(TintUtils.parseTintMode(tintTypedArray.getInt(AppCompatAttrs.CheckedTextView_checkMarkTintMode, -1), (PorterDuff.Mode) null));
                    }
                } finally {
                    tintTypedArray.recycle();
                }
                break;
            default:
                CompoundButton compoundButton = (CompoundButton) view;
                androidx.appcompat.widget.TintTypedArray obtainStyledAttributes = androidx.appcompat.widget.TintTypedArray
                        .obtainStyledAttributes(compoundButton.getContext(), attrs, AppCompatAttrs.CompoundButton, defStyleAttr, 0);
                androidx.core.view.ViewCompat.saveAttributeDataForStyleable(
                        compoundButton, compoundButton.getContext(), AppCompatAttrs.CompoundButton, attrs,
                        (TypedArray) obtainStyledAttributes.getWrappedTypeArray(), defStyleAttr, 0);
                try {
                    boolean idFound = false;
                    int resourceId;
                    // The assignment inside the condition runs only when the attribute is present,
                    // so resourceId is set before the block uses it.
                    if (obtainStyledAttributes.hasValue(AppCompatAttrs.CompoundButton_buttonCompat)
                            && (resourceId = obtainStyledAttributes.getResourceId(AppCompatAttrs.CompoundButton_buttonCompat, 0)) != 0) {
                        // A NotFoundException is swallowed and idFound stays false, which sends
                        // control to the android:button fallback.
                        try {
                            compoundButton.setButtonDrawable(ScreenKeys.loadDrawable(compoundButton.getContext(), resourceId));
                            idFound = true;
                        } catch (Resources.NotFoundException nfe) {
                        }
                    }

                    if (!idFound
                            && obtainStyledAttributes.hasValue(
                            AppCompatAttrs.CompoundButton_android_button) && (resourceId =
                            obtainStyledAttributes.getResourceId(
                                    AppCompatAttrs.CompoundButton_android_button, 0)) != 0) {
                        compoundButton.setButtonDrawable(
                                ScreenKeys.loadDrawable(
                                        compoundButton.getContext(), resourceId));
                    }

                    if (obtainStyledAttributes.hasValue(AppCompatAttrs.CompoundButton_buttonTint)) {
                        ButtonTintCompat.setButtonTintList(compoundButton, obtainStyledAttributes.getColorStateList(
                                AppCompatAttrs.CompoundButton_buttonTint));
                    }
                    // Uses the same -1 default and null fallback as the check-mark tint mode
                    // above.
                    if (obtainStyledAttributes.hasValue(AppCompatAttrs.CompoundButton_buttonTintMode)) {
                        ButtonTintCompat.setButtonTintMode(compoundButton, TintUtils.parseTintMode(
                                obtainStyledAttributes.getInt(AppCompatAttrs.CompoundButton_buttonTintMode, -1), null));
                    }
                } finally {
                    obtainStyledAttributes.recycle();
                }
                break;
        }

    }
    /**
     * Re-tints the drawable the CompoundButton currently shows, then sets it back so the button
     * uses the tinted copy. A null drawable, or two false flags, leave everything as is.
     */
    public final void applyButtonTint() {
        TextView view = (TextView) this.view;
        Drawable button = ButtonDrawableLookup.getButtonDrawable((CompoundButton) view);

        if (button != null) {
            if (this.hasButtonTint || hasButtonTintMode) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // drawables loaded from the same resource.
                Drawable wrappedDrawable = button.mutate();

                if (this.hasButtonTint) {
                    DrawableTintCompat.setTint(wrappedDrawable, this.buttonTintList);
                }

                if (hasButtonTintMode) {
                    DrawableTintCompat.setTintMode(wrappedDrawable, this.buttonTintMode);
                }

                // A tint list can vary by state, so the drawable is synced to the view's current
                // drawable state before it is set.
                if (wrappedDrawable.isStateful()) {
                    wrappedDrawable.setState(view.getDrawableState());
                }

                ((CompoundButton) view).setButtonDrawable(wrappedDrawable);
            }
        }
    }

    /**
     * Follows the same steps as applyButtonTint, applied to the CheckedTextView check mark.
     */
    public final void applyCheckMarkTint() {
        CheckedTextView view = (CheckedTextView) this.view;
        Drawable checkMarkDrawable = view.getCheckMarkDrawable();

        if (checkMarkDrawable != null) {
            if (this.hasButtonTint || this.hasButtonTintMode) {
                Drawable wrappedDrawable = checkMarkDrawable.mutate();

                if (this.hasButtonTint) {
                    DrawableTintCompat.setTint(wrappedDrawable, this.buttonTintList);
                }

                if (this.hasButtonTintMode) {
                    DrawableTintCompat.setTintMode(wrappedDrawable, this.buttonTintMode);
                }

                if (wrappedDrawable.isStateful()) {
                    wrappedDrawable.setState(view.getDrawableState());
                }

                view.setCheckMarkDrawable(wrappedDrawable);
            }
        }
    }

    /**
     * from is stored as widgetKind, and the tint fields start cleared, so the apply methods do
     * nothing until those fields are set.
     */
    public CompoundButtonTintHelper(TextView view, int from) {
        widgetKind = from;
        buttonTintList = null;
        buttonTintMode = null;
        hasButtonTint = false;
        hasButtonTintMode = false;
        this.view = view;
    }
}
