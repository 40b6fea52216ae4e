package unnamed

/**
 * State of the payment failure screen: it holds nothing, the screen shows what its arguments
 * carry and only sends the user's choice (close or try again) on.
 */
class NotSuccessfulState
