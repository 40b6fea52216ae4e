/*
 * Wraps another KeyListener and forwards every call to it except key-down. On key-down,
 * forward-delete and delete are first offered to KeyHandler.handleDelete. When that reports the
 * key as handled, the meta state is adjusted and the delegate never sees the event. Otherwise the
 * delegate receives the key-down as usual.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DeleteKeyListener implements KeyListener {
    public final KeyListener delegate;
    public final BundleSource tracker;

    public DeleteKeyListener(KeyListener keyelistener) {
        BundleSource keyeventtracker = new BundleSource(7);
        delegate = keyelistener;
        tracker = keyeventtracker;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyevent) {
        tracker.getClass();
        Object keyconstants = KeyConstants.instance;
        // Forward-delete passes true to handleDelete and delete passes false; any other key code
        // gives false without calling handleDelete.
        boolean kd = (i == KeyEvent.KEYCODE_FORWARD_DEL ? KeyHandler.handleDelete(editable, keyevent, true) : i == KeyEvent.KEYCODE_DEL && (KeyHandler.handleDelete(editable, keyevent, false) ? true : false));
        if (kd) {
            // Resets one-shot meta states such as a released shift, the platform step expected
            // after a keypress has been consumed.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else {
            // kd is always false on this branch, so the result is whatever the delegate returns.
            return kd || delegate.onKeyDown(view, editable, i, keyevent);
        }
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyevent) {
        return delegate.onKeyOther(view, editable, keyevent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyevent) {
        return delegate.onKeyUp(view, editable, i, keyevent);
    }
}
