/*
 * Keeps a TextView's input filters and transformation method in step with the enabled flag. When
 * enabled, this helper's single EmojiFilter is appended to the filters and the transformation is
 * wrapped in an EmojiTransformation. When disabled, emoji filters are removed and the wrapper is
 * undone. setVisible changes the flag and reapplies both, transformation first. setAttached(true)
 * reapplies only the transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends BundleSource {

    public final TextView textView;
    public final EmojiFilter emojiFilter;
    /**
     * Starts true; isSupported reports it.
     */
    public boolean enabled;

    public TextViewEmojiHelper(TextView textView) {
        super(8);
        this.textView = textView;
        this.enabled = true;
        this.emojiFilter = new EmojiFilter(textView);
    }

    @Override
    public final InputFilter[] filterInputs(InputFilter[] filters) {
        if (enabled) {
            int length = filters.length;
            for (int i = 0; i < length; i++) {
                // The check is by identity, so only this helper's own filter counts; an existing
                // equal or other EmojiFilter does not prevent appending.
                if (filters[i] == emojiFilter) {
                    return filters;
                }
            }
            // Appends at the end, so two existing filters become three, with the emoji filter
            // last.
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, length);
            newFilters[length] = emojiFilter;
            return newFilters;
        }

        // The disabled path removes every EmojiFilter instance in the array, not only this
        // helper's own.
        SparseArray<InputFilter> emojiInputFilters = null;
        for (int i = 0; i < filters.length; i++) {
            InputFilter filter = filters[i];
            if (filter instanceof EmojiFilter) {
                if (emojiInputFilters == null) {
                    // Created on demand.
                    emojiInputFilters = new SparseArray<>(1);
                }
                // Each entry is keyed by the filter's position, which the copy loop below uses as
                // a skip set.
                emojiInputFilters.put(i, filter);
            }
        }

        if (emojiInputFilters == null) {
            // No emoji input filters, just return the decorated filters.
            return filters;
        }

        // We need to remove some emoji input filters, make a new array of filters and remove them.
        int inFilterLength = filters.length;
        // For example, four filters with EmojiFilters at positions 1 and 3 give an array of two.
        int outFilterLength = inFilterLength - emojiInputFilters.size();
        InputFilter[] outFilters = new InputFilter[outFilterLength];

        for (int inFilterIndex = 0, outFilterIndex = 0; inFilterIndex < inFilterLength;
            inFilterIndex++) {
            // A negative indexOfKey means the position was not marked, so that filter is kept in
            // order.
            if (emojiInputFilters.indexOfKey(inFilterIndex) < 0) {
                outFilters[outFilterIndex] = filters[inFilterIndex];
                outFilterIndex++;
            }
        }
        return outFilters;
    }

    @Override
    public final void setAttached(boolean attached) {
        // Detaching leaves the view untouched.
        if (!attached) {
            return;
        }

        textView.setTransformationMethod(
            wrapTransformation(textView.getTransformationMethod())
        );
    }

    @Override
    public final void setVisible(boolean visible) {
        this.enabled = visible;

        textView.setTransformationMethod(
            wrapTransformation(textView.getTransformationMethod())
        );

        textView.setFilters(
            filterInputs(textView.getFilters())
        );
    }

    @Override
    public final TransformationMethod wrapTransformation(TransformationMethod method) {
        if (enabled) {
            // Password transformations and existing emoji wrappers pass through unchanged, so the
            // wrapping never stacks.
            if (method instanceof EmojiTransformation
                || (method instanceof PasswordTransformationMethod)
            ) {
                return method;
            } else {
                return new EmojiTransformation(method);
            }
        } else {
            // If we have an emoji transformation we should remove it.
            if (method instanceof EmojiTransformation) {
                // Unwraps exactly one layer, returning the transformation the wrapper was given.
                return ((EmojiTransformation) method).original;
            }
            return method;
        }
    }

    @Override
    public final boolean isSupported() {
        return enabled;
    }
}
