/*
 * Wraps another drawable's ConstantState so that each drawable it creates is a WrapperDrawable
 * around a fresh drawable from baseState. Each newDrawable variant builds the wrapper and sets its
 * delegate from the matching baseState overload, passing the same resources and theme. It then
 * points the delegate's callback at the wrapper's callback field. Theme support and changing
 * configurations are read straight from baseState.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ConstantStateWrapper extends Drawable.ConstantState {

    @Override
    public final Drawable newDrawable() {
        WrapperDrawable drawable = new WrapperDrawable(null);
        drawable.delegate = this.baseState.newDrawable();
        drawable.delegate.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        WrapperDrawable drawable = new WrapperDrawable(null);
        drawable.delegate = this.baseState.newDrawable(res);
        drawable.delegate.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        WrapperDrawable drawable = new WrapperDrawable(null);
        drawable.delegate = this.baseState.newDrawable(res, theme);
        drawable.delegate.setCallback(drawable.callback);
        return drawable;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.baseState.canApplyTheme();
    }

    @Override
    public final int getChangingConfigurations() {
        return this.baseState.getChangingConfigurations();
    }

    public ConstantStateWrapper(Drawable.ConstantState baseState) {
        super();
        this.baseState = baseState;
    }

    public final Drawable.ConstantState baseState;
}
