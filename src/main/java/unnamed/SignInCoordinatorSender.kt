package unnamed

/**
 * The sign-in flow's way to its parent coordinator ([sendToParent]), as the sign-in presenter is
 * handed it: the mediator between the sign-in part and its inner screens.
 */
typealias SignInCoordinatorSender = SignInPartAndSignInInnerMediator
