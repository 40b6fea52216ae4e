package unnamed

import io.reactivex.functions.Function

/** The main screen's bubble checks (MultiActionLambda2 6), joined. */
object BubbleCombiners {

    /**
     * The latest answers of the four checks (DispatchLambda3 23 the parking ran out, 21 it ends within
     * fifteen minutes, 19 notifications are off, 18 alarms are off: true = tell the user) -> which bubbles
     * to show, as [BubbleState] splits them: the notification bubble for any of the first three, the alarm
     * bubble for the last. [NotificationsAvailability] carries the two flags on (UiDispatchLambda 16 marks
     * the settings section not viewed while one is shown).
     */
    @JvmField
    val SHOW_NEEDED: Function<Array<Any>, Any> = Function { checks ->
        NotificationsAvailability(
            checks[0] as Boolean || checks[1] as Boolean || checks[2] as Boolean,
            checks[3] as Boolean
        )
    }
}
