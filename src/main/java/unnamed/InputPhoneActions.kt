package unnamed

/** The phone-input screen's user actions under the names that its views dispatch them by. */
object InputPhoneActions {
    @JvmField val BACK: CityChangeBase = ActionBack
    @JvmField val ON_GET_CODE_CLICK: CityChangeBase = ActionGetPinCode
    @JvmField val ON_USER_AGREEMENT_CLICK: CityChangeBase = ActionClickUserAgreement
    @JvmField val ON_CONFIDENTIAL_AGREEMENT_CLICK: CityChangeBase = ActionClickPrivacyPolicy
    @JvmField val ON_EMAIL_CLICK: CityChangeBase = ActionOpenInputEmail
}
