package unnamed

/** Names under which the payment store registers its general side effects. */
object SideEffectName {
    const val EXIT = "ExitSideEffect"
    const val SELECTED_PAYMENT_METHOD = "GetSelectedPaymentMethodSideEffect"
    const val MOVE_TO_WEB_SITE = "MoveToParkingWebSiteSideEffect"
    const val PAYMENT_FAILURE = "FailurePaymentSideEffect"
    const val RELOAD_ACCOUNT = "MapToReloadUserAccountActionWithStateSideEffect"
    const val USER_MESSAGE = "UserMessageSendSideEffect"
}
