package unnamed

/**
 * Opens the season tickets (abonements) screen (sent from the menu).
 */
object OpenAbonementsAction : Action2
