/*
 * Adds emoji handling to a TextView only while KeyConstants.emojiCompat is non-null. Every
 * override checks that field on each call. It then either returns or keeps its argument unchanged,
 * or forwards to an EmojiTextViewHelper built around the view.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelper2 extends BundleSource {
    public final EmojiTextViewHelper delegate;

    public EmojiTextViewHelper2(TextView textView) {
        super(8);
        this.delegate = new EmojiTextViewHelper(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        boolean b = (KeyConstants.emojiCompat != null);
        // b ^ true equals !b, so while emojiCompat is null the given filter array is returned as
        // it is.
        return b ^ true ? inputFilterArr : this.delegate.filterInputs(inputFilterArr);
    }

    @Override
    public final boolean isEnabled() {
        return delegate.enabled;
    }

    @Override
    public final void setAllCaps(boolean z) {
        boolean b = (KeyConstants.emojiCompat != null);
        if (b ^ true) {
            return;
        }
        this.delegate.setAllCaps(z);
    }

    @Override
    public final void setEnabled(boolean b) {
        boolean b1 = (KeyConstants.emojiCompat != null);
        if (b1 ^ true) {
            // While emojiCompat is null only the helper's flag is stored. isEnabled still reports
            // the last value set, but the helper's own setEnabled does not run.
            this.delegate.enabled = b;
        } else {
            this.delegate.setEnabled(b);
        }
    }

    @Override
    public final TransformationMethod getTransformationMethod(TransformationMethod transformationMethod) {
        boolean b = (KeyConstants.emojiCompat != null);
        return b ^ true ? transformationMethod : this.delegate.getTransformationMethod(transformationMethod);
    }
}
