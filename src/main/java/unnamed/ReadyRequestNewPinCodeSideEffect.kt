package unnamed

import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * The pin-input store's countdown to the next code request: once a code was sent
 * ([PinCodeRequested]), the wait it names runs out and [TimerFinished] makes a new request ready,
 * as the screen's own timer does while it is shown.
 */
class ReadyRequestNewPinCodeSideEffect : SideEffect(
    filter = { _: Any?, action: Any? -> action is PinCodeRequested },
    effect = { _: Any?, action: Any? ->
        Single.timer((action as PinCodeRequested).timeToLastRequest, TimeUnit.MILLISECONDS).map<Any> { TimerFinished }
    },
    name = "ReadyRequestNewPinCodeSideEffect",
)
