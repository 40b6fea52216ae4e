/*
 * A sign-in presenter on BasePresenter, given a coordinator sender and a router.
 */
package unnamed

class SignInPresenter constructor(
    val signInCoordinatorSender: SignInCoordinatorSender,
    val router: SignInRouting,

    ) : BasePresenter(

), SignInViewListener,
    SignInContract,
    ScreenCallbacks
