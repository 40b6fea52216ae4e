/*
 * Runs one Android countdown that drives either a PIN-entry fragment (kind 0) or an ItemTimer view
 * (kind 1), fixed by the constructor used; every callback branches on kind and casts target back.
 * For the fragment, ticks show the resend text and the finish dispatches TimerFinished, both only
 * while resendEnabled is false. For the view, ticks store the remaining time, pick the text colour
 * and show days-and-hours or hh:mm. The finish invokes the view's callback and shows 00:00.
 */
package unnamed

import android.os.CountDownTimer
import android.util.TypedValue
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.pin.InputPinCodeFragment
import ru.galnelio.coreui.view.ItemTimer

class PinOrItemCountDownTimer : CountDownTimer  {
    val kind: Int
    val target: Any

    internal constructor(millisInFuture: Long, fragment: InputPinCodeFragment, countDownInterval: Long) : super(millisInFuture, countDownInterval) {
        this.kind = 0
        this.target = fragment
    }

    /**
     * The view variant always ticks once per second.
     */
    constructor(millisInFuture: Long, timer: ItemTimer) : super(millisInFuture, 1000L) {
        this.kind = 1
        this.target = timer
    }

    override fun onFinish() {
        when (this.kind) {
            0 -> {
                val fragment = this.target as InputPinCodeFragment

                if (!fragment.resendEnabled.get()) {
                    fragment.viewController.dispatch(TimerFinished)
                }
            }
            else -> {
                val view = this.target as ItemTimer
                view.onTimerFinish?.invoke()
                val t = String.format("%02d:%02d", 0, 0)
                view.setText(t)
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (this.kind) {
            0 -> {
                val fragment = this.target as InputPinCodeFragment

                if (!fragment.resendEnabled.get()) {
                    fragment.showResendText(millisUntilFinished)
                }
            }
            else -> {
                val view = this.target as ItemTimer
                view.durationMillis = millisUntilFinished
                val duration = millisUntilFinished.toDuration(DurationUnit.MILLISECONDS)

                // The text turns red during the last 15 minutes
                val i: Int =
                    if (duration <= 15.toDuration(DurationUnit.MINUTES)) {
                        AttrIds.red
                    } else {
                        AttrIds.primaryText
                    }
                val context = view.context
                val typedValue = TypedValue()
                context.theme.resolveAttribute(i, typedValue, true)
                view.setTextColor(typedValue.data)
                // Seconds are dropped, so the text changes about once a minute. For example,
                // 5,400,000 ms shows 01:30, while 90,000,000 ms has one day and uses the
                // days-and-hours string with 1 and 1.
                val adaptedTime = duration.toComponents { days, hours, minutes, _, _ ->
                    if (days > 0) {
                        view.context.getString(R.string.days_and_hours_format_string, days, hours)
                    } else {
                        String.format("%02d:%02d", hours, minutes)
                    }
                }
                // Skips setText on the ticks where the minute-level text is unchanged.
                if (view.text != adaptedTime) {
                    view.setText(adaptedTime)
                }
            }
        }
    }
}
