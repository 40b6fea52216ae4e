package unnamed

/**
 * The phone sign-in screens' way out, under the name that the pin-code screen's effects give it:
 * the same output as the phone-input screen's [PhoneRouter] (its implementation,
 * [PhoneAuthPresenterImpl], holds the router and the coordinator), since the pin effects hand it
 * on to the same handlers.
 */
typealias PhoneAuthPresenter = PhoneRouter
