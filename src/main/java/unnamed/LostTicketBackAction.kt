package unnamed

/** Back from the lost-ticket screen (toolbar arrow or system back). */
object LostTicketBackAction : LostTicketEvent()
