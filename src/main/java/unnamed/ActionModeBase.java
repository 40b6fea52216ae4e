/*
 * Declares the contract for an action mode bar: title and subtitle by text or resource id, a
 * custom view, menu and inflater access, finishing and redrawing, and a title-optional setting.
 * Subclasses supply every operation; the class itself holds two public fields, a title-optional
 * flag and an untyped tag.
 */
package unnamed;

import android.view.MenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import android.view.View;

public abstract class ActionModeBase {
    public boolean titleOptional;
    /**
     * Untyped slot for caller data; nothing declared here reads it.
     */
    public Object tag;

    public abstract void setTitle(final CharSequence title);

    public abstract void setTitle(final int resId);

    public abstract CharSequence getTitle();

    public abstract void setSubtitle(final CharSequence subtitle);

    public abstract void setSubtitle(final int resId);

    public abstract CharSequence getSubtitle();

    public abstract void setCustomView(final View view);

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();

    public abstract MenuBuilder getMenu();

    public abstract void finish();

    public abstract void invalidate();

    public abstract void setTitleOptional(final boolean titleOptional);

    public abstract boolean isTitleOptional();
}
