package unnamed

/**
 * Where the successful payment and refill screens hand their exit: the coordinator that opened them
 * leaves the screen, to the main screen or back to where the payment started.
 */
interface RefillSuccessfulOutput {

    /** Leaves the refill's success screen; [backToMainScreen] tells whether to go to the main screen. */
    fun output(backToMainScreen: Boolean)

    /** Hands the successful payment screen's [action] (its exit) to the coordinator. */
    fun route(action: Any?)
}
