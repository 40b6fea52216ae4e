package unnamed

/**
 * Presenter for the sign-in screen that also acts as its own view listener, contract and screen
 * callbacks.
 */
class SignInPresenter constructor(
    private val signInInnerCoordinatorSender: SignInCoordinatorSender,
    private val router: SignInRouting,

    ) : BasePresenter<SignInContract> (

), SignInViewListener,
    SignInContract,
    ScreenCallbacks
