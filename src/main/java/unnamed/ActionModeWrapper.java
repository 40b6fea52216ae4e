/*
 * Runs an action mode on top of an ActionBarContextView. Title, subtitle, title-optional and
 * custom view are read from and written to that view, while the menu is an ActionMenu built in the
 * constructor whose events come back to this object as its MenuCallback. Item clicks and menu
 * updates go on to the ActionModeCallback, invalidate asks it to prepare the menu again, and
 * finish reports the end of the mode to it once.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuCallback {
    public final ActionModeCallback callback;
    /**
     * Holds the custom view weakly, so this wrapper does not keep the view alive; getCustomView
     * returns null once the view is collected or was never set.
     */
    public WeakReference customViewRef;
    /**
     * Set on the first finish call so onDestroyActionMode reaches the callback only once, however
     * often finish is called.
     */
    public boolean finished;
    public final Context context;
    public final ActionBarContextView contextView;
    public final ActionMenu menu;

    public ActionModeWrapper(Context context, ActionBarContextView actionBarContextView, ActionModeCallback callback) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        ActionMenu actionMenu = new ActionMenu(actionBarContextView.getContext());
        actionMenu.showAsActionMode = 1;
        this.menu = actionMenu;
        // Registering this object as the menu callback routes menu updates to onMenuUpdated and
        // item clicks to onMenuItemClick.
        actionMenu.callback = this;
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to the context view's own context rather than
        // the context passed in.
        return new CompatMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // Re-runs the callback's prepare step on the same menu instance; onMenuUpdated relies on
        // this before refreshing the view.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.s;
    }

    @Override
    public final void onMenuUpdated(ActionMenu actionMenu) {
        invalidate();
        // The callback is asked first, so the refresh below sees the menu as the callback last
        // prepared it; the refresh is skipped when the context view holds no such object.
        androidx.appcompat.widget.b presenter = this.contextView.d;
        if (presenter != null) {
            presenter.l();
        }
    }

    @Override
    public final boolean onMenuItemClick(ActionMenu actionMenu, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // A null view clears the reference instead of wrapping null, so getCustomView returns null
        // without a lookup.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The flag is kept in the inherited field and pushed to the view, but isTitleOptional
        // reads it back from the view.
        this.titleOptional = z;
        this.contextView.setTitleOptional(z);
    }

    @Override
    public final void setTitle(int i) {
        // Resolves the string resource through the constructor's context, then goes through the
        // CharSequence overload.
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(int i) {
        setSubtitle(this.context.getString(i));
    }
}
