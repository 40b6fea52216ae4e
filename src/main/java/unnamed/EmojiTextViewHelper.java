/*
 * Attaches an EmojiCompatLoader to a TextView and forwards input-filter and enable calls to the
 * loader's impl. That impl must be a BundleSource, or the casts throw ClassCastException.
 * loadAttributes reads the emojiCompatEnabled style attribute and feeds it to setEnabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final EmojiCompatLoader helper;
    public final TextView mView;

    public EmojiTextViewHelper(TextView textView) {
        this.mView = textView;
        this.helper = new EmojiCompatLoader(textView);
    }

    public final InputFilter[] filterInputs(InputFilter[] inputFilterArr) {
        return ((BundleSource) this.helper.impl).getFilters(inputFilterArr);
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        boolean z;
        Context context = this.mView.getContext();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AppCompatAttrs.AppCompatTextView, i, 0);
        try {
            // When the attribute is absent, emoji support is enabled, the same default getBoolean
            // falls back to.
            if (obtainStyledAttributes.hasValue(AppCompatAttrs.AppCompatTextView_emojiCompatEnabled)) {
                z = obtainStyledAttributes.getBoolean(AppCompatAttrs.AppCompatTextView_emojiCompatEnabled, true);
            } else {
                z = true;
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            obtainStyledAttributes.recycle();
        }
        setEnabled(z);
    }

    public final void setEnabledInternal(boolean z) {
        ((BundleSource) this.helper.impl).setEnabledInternal(z);
    }

    public final void setEnabled(boolean z) {
        ((BundleSource) this.helper.impl).setEnabled(z);
    }
}
