package unnamed

/** Where the sign-in screen's store hands its navigation (a [SignInRouter]). */
interface SignInOutput
