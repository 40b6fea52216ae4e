/*
 * Runnable that holds one int argument and an untyped target. When run, it casts the target by
 * kind and passes the argument to one call on that type. The instance keeps no state beyond its
 * three fields.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.github.gzuliyujiang.dialog.ModalDialog;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final int argument;
    public final Object target;

    /**
     * Arguments arrive as target, argument, kind, not in field order.
     */
    public DispatchRunnable4(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int initialKind = this.kind;
        int argument = this.argument;
        Object target = this.target;

        // kind selects which target type receives the argument
        switch (initialKind) {
            // Kind 0 needs a RecyclerView target; any other type makes the cast throw
            // ClassCastException.
            case 0:
                ((RecyclerView) target).l0(argument);
                break;

            case 1:
                ((SystemForegroundService) target).e.cancel(argument);
                break;

            // Every kind other than 0 or 1, for example 2 or -1, lands here and needs a
            // ModalDialog target.
            default:
                ((ModalDialog) target).h.setText(argument);
                break;
        }
    }

    /**
     * This constructor fixes kind at 0, so run takes the first case with this target.
     */
    public DispatchRunnable4(int argument, EventSource discardingEventSource) {
        this.kind = 0;
        this.argument = argument;
        this.target = discardingEventSource;
    }
}
