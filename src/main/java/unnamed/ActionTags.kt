package unnamed

/** Names of the pin-code screen's side effects and action sources. */
object ActionTags {
    const val BACK_PIN_CODE = "BackPinCodeSideEffect"
    const val BUILD_MESSAGE_PROBLEM_EMAIL = "BuildMessageForProblemEmailSideEffect"
    const val EMAIL_SUPPORT = "EmailSupportActionSource"
    const val HIDE_KEYBOARD = "HideKeyboardBindActionSource"
    const val NEXT_SCREEN = "NextScreenSideEffect"
    const val PHONE_CALL_CENTER = "GetPhoneCallCenterActionSource"
    const val REQUEST_NEW_PIN = "RequestNewPinCodeBindActionSource"
    const val SEND_PIN_CODE = "SendPinCodeActionSource"
    const val SEND_PROBLEM_BY_EMAIL = "SendProblemByEmailBindActionSource"
}
