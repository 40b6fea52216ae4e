package unnamed

/** What page of the abonements list to ask the server for: the active abonements or the others. */
data class AbonementParams(val active: Boolean)
