/*
 * Runs one of three steps for a bottom-bar controller, chosen by the int given at construction.
 * Step 0 lifts the bar above the bottom gesture inset, step 1 calls dispatchDismiss(3), and any
 * other value plays the show animation. Step 0 measures the gap between the view's bottom and the
 * screen bottom and adds bottom margin to cover any shortfall. The show step either fades and
 * scales the bar in or slides it up from below, and hands the animation's end to ShowEndListener.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

public final class PanelRunnable implements Runnable {
    public final int ball;
    public final BottomBarController dancing;

    @Override
    public final void run() {
        int n = this.ball;
        BottomBarController controller = this.dancing;
        switch (n) {
            case 0:
                // Needs both a view and a context; without either, the step does nothing.
                if (controller.view != null) {
                    Context context = controller.context;
                    if (context != null) {
                        int metricsMode = ScreenMetrics.mode;
                        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        Rect bounds;
                        // API 30 and later read the current window bounds. Older versions use the
                        // display's real size as a rectangle at the origin.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            bounds = windowManager.getCurrentWindowMetrics().getBounds();
                        } else {
                            Display defaultDisplay = windowManager.getDefaultDisplay();
                            Point point = new Point();
                            defaultDisplay.getRealSize(point);
                            bounds = new Rect();
                            bounds.right = point.x;
                            bounds.bottom = point.y;
                        }
                        int height = bounds.height();
                        int[] numArray = new int[2];
                        View view = controller.view;
                        view.getLocationOnScreen(numArray);
                        int viewY = numArray[1];
                        // Free space below the view, counting its translation. For example, screen
                        // height 2000, view top 1800, height 150 and translation 0 give 50.
                        int distanceToBottom = height - (view.getHeight() + viewY) + (int) view.getTranslationY();
                        int gestureInset = controller.gestureInsetBottom;
                        // With 50 free and an inset of 48, only the applied inset is recorded and
                        // the layout is left alone.
                        if (distanceToBottom >= gestureInset) {
                            controller.appliedGestureInset = gestureInset;
                        } else {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            // Without margin params the bar cannot be moved, so only a warning is
                            // logged and appliedGestureInset keeps its previous value.
                            if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                                Log.w(BottomBarController.TAG,
                                        "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                            } else {
                                int applied = controller.appliedGestureInset = controller.gestureInsetBottom;
                                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                // Adds just the shortfall to the existing margin. For example,
                                // margin 16, inset 80 and distance 50 give 80 - 50 + 16 = 46.
                                marginLayoutParams.bottomMargin = applied - distanceToBottom + marginLayoutParams.bottomMargin;
                                view.requestLayout();
                            }
                        }
                    }
                }
                return;
            case 1:
                controller.dispatchDismiss(3);
                return;
            default: {
                View view = controller.view;
                if (view != null) {
                    ViewParent parent = view.getParent();
                    BottomBarView barView = controller.view;
                    // The bar is made visible only when it has a parent, but the animation below
                    // starts either way.
                    if (parent != null) {
                        barView.setVisibility(View.VISIBLE);
                    }
                    // Mode 1 runs the fade from 0 to 1 and the scale from 0.8 to 1 together over
                    // fadeDuration. Every other mode slides instead.
                    if (barView.getAnimationMode() == 1) {
                        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        fadeAnimator.setInterpolator(controller.fadeInterpolator);
                        fadeAnimator.addUpdateListener(new FadeUpdateListener(controller, 0));
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
                        scaleAnimator.setInterpolator(controller.scaleInterpolator);
                        scaleAnimator.addUpdateListener(new FadeUpdateListener(controller, 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(fadeAnimator, scaleAnimator);
                        animatorSet.setDuration(controller.fadeDuration);
                        animatorSet.addListener(new ShowEndListener(controller, 1));
                        animatorSet.start();
                    } else {
                        // The slide starts one full height plus the bottom margin below rest. For
                        // example, 56 plus 16 gives 72, which the animator counts down to 0.
                        int viewHeight = barView.getHeight();
                        ViewGroup.LayoutParams layoutParams = barView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            viewHeight += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                        }

                        // The bar is moved to its start offset at once, before the animator's
                        // first update.
                        barView.setTranslationY(viewHeight);
                        ValueAnimator slideAnimator = new ValueAnimator();
                        slideAnimator.setIntValues(viewHeight, 0);
                        slideAnimator.setInterpolator(controller.slideInterpolator);
                        slideAnimator.setDuration(controller.slideDuration);
                        slideAnimator.addListener(new ShowEndListener(controller, 0));
                        slideAnimator.addUpdateListener(new SlideUpdateListener(controller, viewHeight));
                        slideAnimator.start();
                    }
                }
                return;
            }
        }
    }

    /**
     * n selects the step run executes; every value other than 0 and 1 means show.
     */
    public PanelRunnable(BottomBarController controller, int n) {
        ball = n;
        dancing = controller;
    }
}
