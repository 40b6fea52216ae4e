package unnamed

/** The "specify the full name" row of the profile was pressed (no name yet). */
object FieldNameSpecifyClick
