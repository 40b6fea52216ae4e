/*
 * Runs one of four small UI actions chosen by id, each using the stored boolean differently:
 * showing the soft keyboard for a view, sending the flag to a toggle or switch holder, or arming
 * or clearing a delayed dismiss task on a handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.WeakHashMap;

public final class ViewRunnable implements Runnable {
    public final int id;
    /**
     * Case 0 reads it as whether to try the window insets controller first, cases 1 and default
     * dispatch it, and case 2 stores it as the scheduled state.
     */
    public final boolean shownStatusMessage;
    /**
     * Its type depends on id: a View for 0, a ToggleHolder for 1, a PowerStatusReceiver for 2, a
     * SwitchHolder otherwise; a wrong pairing throws ClassCastException.
     */
    public final Object view;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                View tmpView = (View) this.view;
                if (this.shownStatusMessage) {
                    InsetsCompat windowInsetsControllerCompat = null;
                    WeakHashMap weakHashMap = ViewPropertyMap.map;
                    // Before API level R the controller is built from the Activity window, found
                    // by unwrapping the view's context; from R onward it is obtained from the view
                    // directly.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        Context context = tmpView.getContext();
                        while (true) {
                            // Unwraps base contexts until an Activity is found; a context that is
                            // neither ends the search with no controller, as does an Activity with
                            // no window.
                            if (context instanceof ContextWrapper) {
                                if (context instanceof Activity) {
                                    Window window = ((Activity) context).getWindow();
                                    if (window != null) {
                                        windowInsetsControllerCompat = new InsetsCompat(window, tmpView);
                                    }
                                    break;
                                } else {
                                    context = ((ContextWrapper) context).getBaseContext();
                                }
                            } else {
                                break;
                            }
                        }
                    } else {
                        windowInsetsControllerCompat = InsetsUtil.getController(tmpView);
                    }
                    // With a controller, the keyboard is shown through it and the method returns;
                    // otherwise, or when the flag is false, it falls back to the input method
                    // service below.
                    if (windowInsetsControllerCompat != null) {
                        windowInsetsControllerCompat.impl.show();
                        return;
                    }
                }
                Context context = tmpView.getContext();
                Object obj = ColorResources.resourceValue;
                // SHOW_IMPLICIT asks for the keyboard without marking it as an explicit user
                // request.
                ColorCompat.getSystemService(context, InputMethodManager.class).showSoftInput(tmpView, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 1:
                ((ToggleHolder) this.view).toggle.dispatch(Boolean.valueOf(this.shownStatusMessage));
                return;
            case 2:
                MainThreadHolder holder = (MainThreadHolder) ((PowerStatusReceiver) this.view).target;
                holder.scheduled = this.shownStatusMessage;
                // When the holder is disabled, only the flag is stored and nothing is posted.
                if (holder.enabled) {
                    Handler handler = holder.handler;
                    // A null token removes every pending callback and message on this handler, so
                    // only the post below, if any, stays pending.
                    handler.removeCallbacksAndMessages(null);
                    if (holder.scheduled) {
                        // 300000 ms is five minutes; a later run of this case clears the post
                        // again before it fires.
                        handler.postDelayed(holder.dismissTask, 300000L);
                        return;
                    }
                    return;
                }
                return;
            // Every id other than 0, 1 and 2 lands here.
            default:
                ((SwitchHolder) this.view).controller.dispatch(Boolean.valueOf(this.shownStatusMessage));
                return;
        }
    }

    public ViewRunnable(int id, Object obj, boolean z) {
        this.id = id;
        this.view = obj;
        this.shownStatusMessage = z;
    }
}
