package unnamed

/**
 * The abonement payment screen's side effects' error mappers: each turns the error of its effect
 * into an [ErrorAction6], which the screen shows.
 */
object SideEffectErrorHandlers {
    private fun toErrorAction(): (Throwable) -> Any = { error -> ErrorAction6(error) }

    @JvmField val createSectionDateIntervalsErrorHandler = toErrorAction()
    @JvmField val changeMethodClickErrorHandler = toErrorAction()
    @JvmField val mapToCostChangeErrorHandler = toErrorAction()
    @JvmField val createListAdapterErrorHandler = toErrorAction()
    @JvmField val payAbonementErrorHandler = toErrorAction()
    @JvmField val payAbonementResultSuccessfulErrorHandler = toErrorAction()
    @JvmField val exitErrorHandler = toErrorAction()
    @JvmField val getPaymentMethodTypeErrorHandler = toErrorAction()
}
