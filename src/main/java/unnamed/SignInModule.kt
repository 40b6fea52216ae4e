package unnamed

/** The module of the sign-in component (ComponentConfigLambda): no state of its own. */
class SignInModule
