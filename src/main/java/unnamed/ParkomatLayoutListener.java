/*
 * Runs once after the anchor view's next layout pass, reads the loading view height from the
 * parkomat view's binding, and hands it to that view and its peek-height listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import ru.garrotor.fedfeaturemap.selectedparkomat.internal.presentation.view.SelectedParkomatView;

/**
 * После первой разметки передаёт измеренную высоту представлению и слушателю высоты.
 */
public final class ParkomatLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View anchorView;
    public final SelectedParkomatView parkomatView;

    public ParkomatLayoutListener(View anchorView, SelectedParkomatView parkomatView) {
        this.anchorView = anchorView;
        this.parkomatView = parkomatView;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregisters first, so later layout passes do not call it again.
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        SelectedParkomatView parkomatView = this.parkomatView;
        BindingHolder holder = parkomatView.binding;
        ProgressBarBinding binding;
        View loadingView;
        int markedValue;
        // Any missing link, whether the holder, its content or the loading view, yields 0 instead
        // of a height.
        if (holder != null && (binding = (ProgressBarBinding) holder.content) != null && (loadingView = binding.loadingView) != null) {
            markedValue = loadingView.getHeight();
        } else {
            markedValue = 0;
        }

        parkomatView.measuredFlag = markedValue;
        PeekHeightListener peekHeightListener = parkomatView.peekHeightListener;
        if (peekHeightListener != null) {
            // The same height is passed for all three values, with DetailLevel.MINIMUM and false.
            peekHeightListener.update(markedValue, markedValue, markedValue, DetailLevel.MINIMUM, false);
        }
    }
}
