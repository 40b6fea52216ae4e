package unnamed

/** The benefits screen's "pay abonement" button was pressed (the vehicle is selected first). */
object PayAbonementEvent : ActionBase()
