/*
 * Implements View.OnUnhandledKeyEventListener, whose single callback receives the View and the
 * KeyEvent that no other handler consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyEventStub implements View.OnUnhandledKeyEventListener {
    public @Override boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        throw null;
    }
}
