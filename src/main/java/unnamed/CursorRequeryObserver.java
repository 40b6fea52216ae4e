/*
 * Content observer whose behaviour depends on kind. The only constructor shown sets kind 1 with a
 * cursor adapter as target, and that adapter's cursor is requeried on change. Kinds 0 and 2 route
 * URI-carrying notifications to a channel holder or a feature callback.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class CursorRequeryObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public CursorRequeryObserver(CursorAdapter cursorAdapter) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one.
        super(new Handler());
        this.kind = 1;
        this.target = cursorAdapter;
    }

    @Override // android.database.ContentObserver
    public final boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 1:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 1:
                CursorAdapter cursorAdapter = (CursorAdapter) this.target;
                // The requery happens only when autoRequery is on and the cursor is present and
                // open; valid records whether the requery succeeded.
                if (cursorAdapter.autoRequery) {
                    Cursor cursor = cursorAdapter.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        cursorAdapter.valid = cursorAdapter.cursor.requery();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        int i = this.kind;
        Object obj = this.target;
        // Kind 1 falls through to the superclass here. ContentObserver forwards that call to
        // onChange(boolean), which reaches the requery branch above.
        switch (i) {
            case 0:
                ((ChannelHolder) obj).send(Unit.INSTANCE);
                return;
            case 1:
            default:
                super.onChange(z, uri);
                return;
            case 2:
                ((FeatureCallback) obj).call();
                return;
        }
    }
}
