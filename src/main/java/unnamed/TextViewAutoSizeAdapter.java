/*
 * Adapter that forwards text size values, together with the text view it wraps, to static helpers
 * of AppCompatTextView.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewAutoSizeAdapter extends EmojiCompatLoader {
    public final AppCompatTextView textView;

    public TextViewAutoSizeAdapter(AppCompatTextView textView) {
        super(textView, 6);
        this.textView = textView;
    }

    @Override
    public final void applyTextSize(int value) {
        // Both overrides pass their int on unchanged, paired with the stored view.
        AppCompatTextView.e(textView, value);
    }

    @Override
    public final void applyMaxTextSize(int maxTextSize) {
        AppCompatTextView.d(textView, maxTextSize);
    }

}
