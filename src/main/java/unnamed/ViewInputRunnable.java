/*
 * Runs one action on a view, chosen by kind. Kind 0 asks the input method manager to show the soft
 * keyboard for the view, and any other kind passes the view to FocusHighlighter.highlight.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewInputRunnable implements Runnable {
    @Override
    public final void run() {
        switch (kind) {
            case 0:

                Context context = view.getContext();
                Object object = context.getSystemService(Context.INPUT_METHOD_SERVICE);
                InputMethodManager inputMethodManager = (InputMethodManager) object;
                // Flag 0 requests that the keyboard be shown with no extra show options.
                inputMethodManager.showSoftInput((View) view, 0);
                return;

            default:
                FocusHighlighter.highlight(view);
        }
    }

    public ViewInputRunnable(View view, int n) {
        this.kind = n;
        this.view = view;
    }

    public final int kind;
    public final View view;
}
