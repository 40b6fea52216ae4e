/*
 * Manages the caption row under a TextInputLayout that shows helper and error text views.
 * addCaptionView builds the row on first use, and removeCaptionView takes views out again,
 * tracking them in captionCount. updateCaptionLayoutPadding lines the row up with the edit text.
 * The caption state is an int: 1 selects helperTextView, 2 selects errorView, and any other value
 * selects none. updateCaptionState switches states either at once or through an AnimatorSet built
 * from addCaptionAnimators, which is kept in captionAnimator so cancelCaptionAnimation can stop
 * it; refreshErrorState recomputes the target and shouldAnimateCaptionView decides whether to
 * animate.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class HelperTextManager {

    public final Context context;
    public final TextInputLayout inputLayout;

    /**
     * Horizontal row added to inputLayout; it is null until the first addCaptionView call builds
     * it.
     */
    public LinearLayout captionLayout;

    /**
     * Views added by addCaptionView minus those removed; when it drops to 0 the row is set GONE.
     */
    public int captionCount;

    /**
     * Weighted child of captionLayout that takes the row's spare width; views added with index 0
     * or 1 are stacked inside it.
     */
    public FrameLayout captionFrame;

    /**
     * Caption state shown now; only the instant path of updateCaptionState writes it, and the
     * animated path passes the new state to its listener instead.
     */
    public int currentCaptionState;

    /**
     * Last AnimatorSet started by updateCaptionState, kept so a later change can cancel it first.
     */
    public Animator captionAnimator;

    public final float captionTranslationY;
    public final int shortAnimDuration;
    public final int mediumAnimDuration;
    public final int fastAnimDuration;
    public final TimeInterpolator alphaInterpolator;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator translationInterpolator;

    public AppCompatTextView errorView;

    public CharSequence errorText;

    public int errorViewAppearance;

    public AppCompatTextView helperTextView;

    public int helperTextAppearance;
    public boolean helperTextEnabled;

    public CharSequence helperText;

    public boolean errorEnabled;

    public ColorStateList errorTextColors;

    public ColorStateList helperTextColors;

    public Typeface typeface;

    public int errorTextAppearance;

    public CharSequence pendingText;
    /**
     * Target state used by refreshErrorState; it is recomputed there only while the helper caption
     * is shown.
     */
    public int pendingCaptionState;

    public HelperTextManager(TextInputLayout inputLayout) {
        Context context = inputLayout.getContext();
        this.context = context;
        this.inputLayout = inputLayout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(Dimens.design_textinput_caption_translate_y);
        // shortAnimDuration and fastAnimDuration read the same theme attribute and differ only in
        // their fallbacks, 217 ms and 167 ms, when the theme does not set it.
        this.shortAnimDuration = ThemeHelper.resolveInteger(context, Attrs.motionDurationShort4, 217);
        this.mediumAnimDuration = ThemeHelper.resolveInteger(context, Attrs.motionDurationMedium4, 167);
        this.fastAnimDuration = ThemeHelper.resolveInteger(context, Attrs.motionDurationShort4, 167);
        // Translation and alpha read the same easing attribute but fall back to a decelerate and a
        // linear interpolator respectively.
        this.translationInterpolator = ThemeHelper.resolveInterpolator(context, Attrs.motionEasingEmphasizedDecelerateInterpolator, InterpolationUtils.DECELERATE_INTERPOLATOR);
        this.alphaInterpolator = ThemeHelper.resolveInterpolator(context, Attrs.motionEasingEmphasizedDecelerateInterpolator, InterpolationUtils.LINEAR_INTERPOLATOR);
        this.linearInterpolator = ThemeHelper.resolveInterpolator(context, Attrs.motionEasingLinearInterpolator, InterpolationUtils.LINEAR_INTERPOLATOR);
    }

    /**
     * On first use this builds the row and frame; each call then places the view by index and
     * counts it.
     */
    public final void addCaptionView(TextView view, int i) {
        if (this.captionLayout == null && this.captionFrame == null) {
            Context context = this.context;
            this.captionLayout = new LinearLayout(context);
            this.captionLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.inputLayout.addView(this.captionLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.captionFrame = new FrameLayout(context);
            // Width 0 with weight 1 lets the frame take whatever width the other row children
            // leave.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            this.captionLayout.addView(this.captionFrame, layoutParams);
            // Padding copies the edit text's padding, so it is set here only once an edit text
            // exists; otherwise a later updateCaptionLayoutPadding call sets it.
            if (this.inputLayout.getEditText() != null) {
                updateCaptionLayoutPadding();
            }
        }
        // Indices 0 and 1 share the frame and overlap in it; any other index is appended to the
        // row after the frame at its natural width.
        boolean z = i == 0 || i == 1;
        if (z) {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(view);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.captionLayout.addView(view, params);
        }
        this.captionLayout.setVisibility(View.VISIBLE);
        captionCount++;
    }

    /**
     * Does nothing until both the row and the edit text exist.
     */
    public final void updateCaptionLayoutPadding() {
        LinearLayout linearLayout = this.captionLayout;
        boolean z = linearLayout != null && this.inputLayout.getEditText() != null;
        if (z) {
            EditText editText = this.inputLayout.getEditText();
            Context context = this.context;
            boolean isFontScaleAtLeast1_3 = ThemeHelper.isFontScaleAtLeast1_3(context);
            LinearLayout linearLayout2 = this.captionLayout;
            int paddingHorizontal = Dimens.material_helper_text_font_1_3_padding_horizontal;
            int paddingTop = Dimens.material_helper_text_font_1_3_padding_top;
            WeakHashMap weakHashMap = ViewPropertyMap.properties;
            int editTextStart = ViewCompat2.getPaddingStart(editText);
            // At font scale 1.3 or more, both sides take one fixed dimension and the top takes a
            // larger-font dimension; otherwise start and end mirror the edit text's padding and
            // the top uses the default dimension. Bottom padding is always 0.
            int paddingStart = isFontScaleAtLeast1_3 ? context.getResources().getDimensionPixelSize(paddingHorizontal) : editTextStart;
            int defaultPaddingTop = context.getResources().getDimensionPixelSize(Dimens.material_helper_text_default_padding_top);
            int paddingTopValue = isFontScaleAtLeast1_3 ? context.getResources().getDimensionPixelSize(paddingTop) : defaultPaddingTop;
            int editTextEnd2 = ViewCompat2.getPaddingEnd(editText);
            int paddingEnd = isFontScaleAtLeast1_3 ? context.getResources().getDimensionPixelSize(paddingHorizontal) : editTextEnd2;
            ViewCompat2.setPaddingRelative(linearLayout2, paddingStart, paddingTopValue, paddingEnd, 0);
        }
    }

    public final void cancelCaptionAnimation() {
        Animator animator = this.captionAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Adds animators for one caption view only if the view exists, its flag (show) is on, and it
     * is either the outgoing caption (currentState) or the incoming one (nextState).
     */
    public final void addCaptionAnimators(ArrayList<Animator> outList, boolean show, TextView view, int targetState, int currentState, int nextState) {
        if (view != null && show && (targetState == nextState || targetState == currentState)) {
            boolean isVisible = nextState == targetState;
            // The incoming view fades to 1 over mediumAnimDuration; the outgoing view fades to 0
            // linearly over fastAnimDuration.
            float toAlpha = isVisible ? 1.0f : 0.0f;
            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, toAlpha);
            int duration = isVisible ? this.mediumAnimDuration : this.fastAnimDuration;
            alphaAnim.setDuration(duration);
            alphaAnim.setInterpolator(isVisible ? this.alphaInterpolator : this.linearInterpolator);
            // When a caption was already shown, the incoming fade waits fastAnimDuration, so it
            // begins as the outgoing fade ends.
            if (targetState == nextState && currentState != 0) {
                alphaAnim.setStartDelay(this.fastAnimDuration);
            }
            outList.add(alphaAnim);
            // The incoming view also slides from captionTranslationY above its place down to 0.
            // With fallback durations, going from helper (1) to error (2): helper fades out over
            // 0–167 ms, and error fades in for 167 ms and slides for 217 ms, both starting at 167
            // ms. Coming from state 0, neither the delay nor the slide is added.
            if (nextState == targetState && currentState != 0) {
                ObjectAnimator translateAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
                translateAnim.setDuration(this.shortAnimDuration);
                translateAnim.setInterpolator(this.translationInterpolator);
                translateAnim.setStartDelay(this.fastAnimDuration);
                outList.add(translateAnim);
            }
        }
    }

    /**
     * Returns null for state 0 or any value other than 1 and 2, so callers null-check the result.
     */
    public final TextView getCaptionView(int value) {
        if (value != 1) {
            if (value != 2) {
                return null;
            }
            return this.errorView;
        }
        return this.helperTextView;
    }

    /**
     * Drops pendingText and stops a running animation before choosing a new target. The target is
     * recomputed only while helper text is shown (state 1): it becomes 2 if error is enabled with
     * non-empty text, else 0. In any other state the previous pendingCaptionState is reused.
     */
    public final void refreshErrorState() {
        this.pendingText = null;
        cancelCaptionAnimation();
        if (this.currentCaptionState == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                this.pendingCaptionState = 2;
            } else {
                this.pendingCaptionState = 0;
            }
        }
        updateCaptionState(this.currentCaptionState, this.pendingCaptionState, shouldAnimateCaptionView(this.helperTextView, ""));
    }

    /**
     * Takes a view out of the row or frame and hides the row once nothing is left in it; nothing
     * happens if the row was never built.
     */
    public final void removeCaptionView(TextView view, int i) {
        if (this.captionLayout == null) {
            return;
        }
        boolean z = i == 0 || i == 1;
        // Index 0 or 1 is removed from the frame and any other index from the row; with no frame
        // it falls back to the row.
        if (z && this.captionFrame != null) {
            this.captionFrame.removeView(view);
        } else {
            this.captionLayout.removeView(view);
        }
        int i2 = captionCount;
        captionCount = i2 - 1;
        if (captionCount == 0) {
            this.captionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Animates only when the layout is enabled and already laid out, and not when the state is
     * unchanged and the view already shows the given text. For example, pending 1, current 1 and
     * matching text give false.
     */
    public final boolean shouldAnimateCaptionView(TextView view, CharSequence charSequence) {
        View inputLayoutView = this.inputLayout;
        WeakHashMap weakHashMap = ViewPropertyMap.properties;
        boolean isLaidOut = ViewStateCompat.isLaidOut(inputLayoutView);
        boolean isEnabled = this.inputLayout.isEnabled();
        return (isEnabled && isLaidOut) && !(this.pendingCaptionState == this.currentCaptionState && view != null && TextUtils.equals(view.getText(), charSequence));
    }

    /**
     * Moves from state i to i2, animated when z is true and instant otherwise. Equal states return
     * before any work, including the three trailing inputLayout calls.
     */
    public final void updateCaptionState(final int i, final int i2, boolean z) {
        if (i == i2) {
            return;
        }
        if (z) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList<Animator> animatorsList = new ArrayList<>();
            // Error animators are added before helper animators; playTogether starts them all at
            // once, and the start delays alone set the order.
            addCaptionAnimators(animatorsList, this.errorEnabled, this.errorView, 2, i, i2);
            addCaptionAnimators(animatorsList, this.helperTextEnabled, this.helperTextView, 1, i, i2);
            AnimatorHelper.playTogether(animatorSet, animatorsList);
            TextView previousCaptionView = getCaptionView(i);
            TextView captionView = getCaptionView(i2);
            // The listener receives the new state and both views; currentCaptionState is not
            // updated in this branch.
            animatorSet.addListener(new CaptionAnimatorListener(this, i2, previousCaptionView, i, captionView));
            animatorSet.start();
        } else if (i != i2) {
            // Instant path: the new caption is shown at full alpha, then the old one is hidden;
            // state 0 has no view, so that step is skipped.
            if (i2 != 0) {
                TextView captionView = getCaptionView(i2);
                if (captionView != null) {
                    captionView.setVisibility(View.VISIBLE);
                    captionView.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView previousCaptionView = getCaptionView(i);
                if (previousCaptionView != null) {
                    // The old caption is made INVISIBLE rather than GONE, so it keeps its space in
                    // the frame. Error text is also cleared when it was the caption being hidden.
                    previousCaptionView.setVisibility(View.INVISIBLE);
                    if (i == 2) {
                        previousCaptionView.setText((CharSequence) null);
                    }
                }
            }
            this.currentCaptionState = i2;
        }
        // These three inputLayout calls run after both the animated and the instant path, in this
        // order.
        this.inputLayout.r();
        this.inputLayout.u(z, false);
        this.inputLayout.x();
    }

}
