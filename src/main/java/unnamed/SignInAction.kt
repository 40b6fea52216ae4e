package unnamed

/** Base of the sign-in screen's store actions ([InputPhoneAction]...). */
abstract class SignInAction
