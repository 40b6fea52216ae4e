/*
 * Shows a countdown in a text view, with the timing done by PinOrItemCountDownTimer, which is
 * handed this view. The view holds at most one timer and cancels the old one before creating
 * another. Assigning millisUntilFinished starts a timer straight away. On attach, a positive
 * durationMillis starts a fresh timer for the full duration, and detaching cancels the running
 * one. The text colour comes from the theme's primaryText.
 */
package ru.galnelio.coreui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

import unnamed.AttrIds
import unnamed.PinOrItemCountDownTimer

class ItemTimer @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attr, defStyleAttr) {

    private var countDownTimer: PinOrItemCountDownTimer? = null

    /**
     * Every assignment, even of the same value, cancels the running timer and starts a new one
     * from the assigned value.
     */
    var millisUntilFinished = 0L
        set(value) {
            field = value
            countDownTimer?.cancel()
            countDownTimer = PinOrItemCountDownTimer(value, this)
            countDownTimer?.start()
        }

    var durationMillis = 0L

    var onTimerFinish: (() -> Unit)? = null

    init {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(AttrIds.primaryText, typedValue, true)
        setTextColor(typedValue.data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This restarts from the full durationMillis on each attach, not from the time that was
        // left.
        if (durationMillis > 0) {
            countDownTimer?.cancel()
            countDownTimer = PinOrItemCountDownTimer(durationMillis, this)
            countDownTimer?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
    }

}
