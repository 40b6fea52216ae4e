package unnamed

/** The abonement's payment state has arrived. */
object AbonementStateAction : ActionInput()
