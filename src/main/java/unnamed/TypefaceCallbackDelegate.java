/*
 * Wraps another AppException callback and records typeface progress in a shared
 * PagerTypefaceState. Both callbacks set updatePending before forwarding anything. A loaded
 * typeface is restyled with state.style, stored in the state, and passed on through
 * onTypefaceStyled with false.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallbackDelegate extends AppException {
    public final PagerTypefaceState state;
    public final AppException delegate;

    public TypefaceCallbackDelegate(PagerTypefaceState state, AppException delegate) {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final void onProgress(int i) {
        state.updatePending = true;
        delegate.onProgress(i);
    }

    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        this.state.typeface = Typeface.create(typeface, this.state.style);
        this.state.updatePending = true;
        delegate.onTypefaceStyled(this.state.typeface, false);
    }
}
