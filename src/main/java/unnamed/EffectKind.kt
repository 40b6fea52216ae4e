package unnamed

/**
 * The names under which the payment and account screens' stores keep their running effects and
 * bind sources; an effect started again under the same name replaces the one before it.
 */
object EffectKind {
    // Payment.
    const val SUCCESSFUL_PAY_EXPAND_OPTION = "payment.successfulPayExpandOption"
    const val SUCCESSFUL_PAY_FINE = "payment.successfulPayFine"
    const val GET_GOOGLE_PAY_REQUEST = "payment.getGooglePayRequest"
    const val BUILD_FINE_BANK_CARD_PARAMS = "payment.buildFineBankCardParams"
    const val BUILD_FINE_GOOGLE_PAY_PARAMS = "payment.buildFineGooglePayParams"

    // Account.
    const val INIT_ACCOUNT_WITH_EMAIL_NOT_CONFIRMED = "account.initAccountWithEmailNotConfirmed"
    const val ON_CLICK_BACK = "account.onClickBack"
    const val ON_CLICK_NAME = "account.onClickName"
    const val ON_CLICK_NAME_SPECIFY = "account.onClickNameSpecify"
    const val ON_CLICK_EMAIL = "account.onClickEmail"
    const val ON_CLICK_EMAIL_SPECIFY = "account.onClickEmailSpecify"
    const val LOGOUT = "account.logout"
    const val DEACTIVATING = "account.deactivating"
    const val USER_PHOTO_SELECTED = "account.userPhotoSelected"
    const val HANDLER_ADAPTER_ITEM_CLICK_LISTENER = "account.handlerAdapterItemClickListener"
    const val UPDATE_UI = "account.updateUi"
}
