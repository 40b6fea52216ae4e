package unnamed

/** Names of the pin-code screen's side effects and action sources (and the code sending's error mapper). */
object ActionTags {
    const val BACK_PIN_CODE = "BackPinCodeSideEffect"
    const val BUILD_MESSAGE_PROBLEM_EMAIL = "BuildMessageForProblemEmailSideEffect"
    const val EMAIL_SUPPORT = "EmailSupportActionSource"
    const val HIDE_KEYBOARD = "HideKeyboardBindActionSource"
    const val NEXT_SCREEN = "NextScreenSideEffect"
    const val PHONE_CALL_CENTER = "GetPhoneCallCenterActionSource"
    const val REQUEST_NEW_PIN = "RequestNewPinCodeBindActionSource"
    /**
     * The code's sending source hands its error on as [PinCodeFailed] (the pin reducer's error: a wrong code shows the
     * app's message); as a name it let the error end the screen's store.
     */
    @JvmField val SEND_PIN_CODE: (Any?) -> Any? = { PinCodeFailed(it as Throwable) }
    const val SEND_PROBLEM_BY_EMAIL = "SendProblemByEmailBindActionSource"
}
