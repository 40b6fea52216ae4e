package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.sideeffect.SetButtonEnabledSideEffect

/** Providers of the parts that take no dependencies (the feedback store's send-button state). */
object DefaultProviders {
    @JvmField
    val defaultProvider: Provider<Any> = Provider { SetButtonEnabledSideEffect() }
}
