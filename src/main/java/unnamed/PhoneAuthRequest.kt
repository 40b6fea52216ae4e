package unnamed

/** The phone restore's success under the name that the restore screen's output gives it. */
typealias PhoneAuthRequest = RestorePinAction
