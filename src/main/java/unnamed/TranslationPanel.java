package unnamed;

import android.view.View;

/**
 * A panel whose view slides vertically ({@link TranslationUpdateListener} moves it by an int animator).
 */
public final class TranslationPanel {
    public static final TranslationPanelCompanion Companion = new TranslationPanelCompanion();

    public final View view;

    public TranslationPanel(View view) {
        this.view = view;
    }
}
