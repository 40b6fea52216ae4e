package unnamed

/**
 * State of the screen that tells a refill went through. The screen is filled from its arguments,
 * so the state carries nothing.
 */
class RefillSuccessfulState
