package unnamed;

import android.view.KeyEvent;

/**
 * The owner of the popup panels shown in a [PopupContentLayout]: it sees the key events first and
 * closes a panel on an outside touch.
 */
public interface PopupHost {

    /** True when the host handled [keyEvent] itself. */
    boolean handleKeyEvent(KeyEvent keyEvent);

    /** The open panel at [index] (0 = the first one). */
    Object getPopupAt(int index);

    /** Closes [popup]; [done] tells that the panel's work is finished (not cancelled). */
    void dismiss(Object popup, boolean done);
}
