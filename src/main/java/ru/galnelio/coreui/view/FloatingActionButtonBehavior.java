/*
 * A Behavior that lifts its child view while a Snackbar is on screen, recomputing the offset each
 * time the Snackbar moves.
 */
package ru.galnelio.coreui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<View> {
	/**
	 * CoordinatorLayout uses this (Context, AttributeSet) constructor to create the behavior from
	 * a layout attribute; the arguments are not used.
	 */
	public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {}

	@Override
	public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		return dependency instanceof Snackbar.SnackbarLayout;
	}

	@Override
	public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		// The offset is the Snackbar's translation minus its height, capped at 0 so the child only
		// moves up. Example: with height 120, a translation of 0 gives -120, and a translation of
		// 120 (slid out) gives 0. Returning true reports that the child moved.
		child.setTranslationY(Math.min(0, dependency.getTranslationY() - dependency.getHeight()));
		return true;
	}
}
