package unnamed

/** The full name row of the profile was pressed. */
object FieldNameClick
