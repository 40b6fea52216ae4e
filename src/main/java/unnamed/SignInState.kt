package unnamed

/** The sign-in screen's store state (EffectDispatcher 28/29 read nothing of it). */
class SignInState
