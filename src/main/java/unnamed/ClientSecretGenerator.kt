package unnamed

/**
 * How the pin-code request's client secret is mixed: the phone's digits are shuffled by the parts of
 * the app version [roundsCount] times.
 */
class ClientSecretGenerator(val roundsCount: Int)
