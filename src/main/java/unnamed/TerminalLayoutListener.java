/*
 * One-shot global layout listener. On the first layout pass after it is registered, it unregisters
 * itself, sets the terminal view's selected index to the stored height, and reports that height as
 * the peek height at minimum detail level.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import ru.garrotor.fedfeaturemap.selectedterminal.internal.presentation.view.SelectedTerminalView;

public final class TerminalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View v;
    public final SelectedTerminalView terminalView;
    public final int height;
    
    @Override
    public final void onGlobalLayout() {
        // Remove self as layout listener
        v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        
        SelectedTerminalView builder = terminalView;
        builder.setSelectedIndex(height);
        
        // Update peek height
        PeekHeightListener it = builder.getPeekHeightListener();
        // Without a peek-height listener only the index changes. Otherwise all three size
        // arguments carry the same value: a height of 200 is sent as (200, 200, 200, MINIMUM,
        // false).
        if (it != null) {
            int peekHeightPx = height;
            it.onPeekHeightChanged(peekHeightPx, peekHeightPx, peekHeightPx, DetailLevel.MINIMUM, false);
        }
    }
    
    public TerminalLayoutListener(View view, SelectedTerminalView terminalView, int height) {
        v = view;
        this.terminalView = terminalView;
        this.height = height;
    }
}
