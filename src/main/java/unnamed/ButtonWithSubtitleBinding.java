package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the layout of a ButtonWithSubtitle: the shadow layout that draws the button, and its
 * title and subtitle.
 */
public final class ButtonWithSubtitleBinding implements ViewBinding {
    public final View root;
    public final View shadowLayout;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    public ButtonWithSubtitleBinding(View root, View shadowLayout, TextView tvTitle, TextView tvSubtitle) {
        this.root = root;
        this.shadowLayout = shadowLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Binds the inflated layout {@code view}; fails naming the first required view that is missing.
     */
    public static ButtonWithSubtitleBinding bind(View view) {
        int id = R.id.shadow_layout;
        View shadowLayout = ViewFinder.findChildViewById(view, id);
        if (shadowLayout != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewFinder.findChildViewById(view, id);
            if (tvTitle != null) {
                id = R.id.tv_subtitle;
                TextView tvSubtitle = ViewFinder.findChildViewById(view, id);
                if (tvSubtitle != null) {
                    return new ButtonWithSubtitleBinding(view, shadowLayout, tvTitle, tvSubtitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
