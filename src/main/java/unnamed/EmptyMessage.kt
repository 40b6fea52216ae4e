package unnamed

/** A message with nothing in it ([ParkingFunction] 17 answers it with [DefaultAdapter]). */
object EmptyMessage : MessageThrowable()
