/*
 * Command for a view that either holds an action menu presenter or is an AppCompatSpinner, with
 * kind 0 choosing the presenter case. For kind 0, the action provider comes from the presenter's
 * flyout holder, and actions go to the presenter. For other kinds, the payload is the provider,
 * and performAction calls f.o on the spinner with its text direction and alignment when
 * getInternalPopup().b() is false. The alternate action for other kinds goes to the superclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.b;

public final class ViewActionCommand extends ViewRunnable2 {
    // kind 0: the view is an ActionMenuHolder, otherwise an AppCompatSpinner
    public final View view;
    public final Object payload;
    public final int kind;

    /**
     * view is the target of the actions, while viewFromParent goes only to the superclass.
     */
    public ViewActionCommand(View view, View viewFromParent, Object payload, int kind) {
        super(viewFromParent);
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final ActionProvider getActionProvider() {
        switch (kind) {
            case 0: {
                b presenter = ((ActionMenuHolder) view).presenter;
                ActionMenuPresenterHolder flyoutMenuHolder = (presenter).s;
                // Returns null when the presenter has no flyout holder.
                return flyoutMenuHolder == null ? null : flyoutMenuHolder.getActionProvider();
            }
            default: {
                // For any kind other than 0, payload must be an ActionCallback, or this cast
                // throws ClassCastException.
                return (ActionCallback) payload;
            }
        }
    }

    @Override
    public final boolean performAction() {
        switch (kind) {
            case 0: {
                ((ActionMenuHolder) view).presenter.l();
                return true;
            }
            default: {
                AppCompatSpinner spinner = (AppCompatSpinner) view;
                if (!spinner.getInternalPopup().b()) {
                    // Direction and alignment are read from the spinner itself before being handed
                    // to f.o.
                    int textDirection = ViewTextCompat.textDirection(spinner);
                    int textAlignment = ViewTextCompat.textAlignment(spinner);
                    spinner.f.o(textDirection, textAlignment);
                }
                return true;
            }
        }
    }

    @Override
    public final boolean performAlternateAction() {
        switch (kind) {
            case 0: {
                b presenter = ((ActionMenuHolder) view).presenter;
                // A non-null u makes the alternate action report false and leaves the presenter
                // untouched.
                boolean hasPopup = (presenter).u != null;
                if (hasPopup) {
                    return false;
                }
                (presenter).g();
                return true;
            }
            default: {
                // The superclass result is ignored, so every kind other than 0 reports true.
                super.performAlternateAction();
                return true;
            }
        }
    }
}
