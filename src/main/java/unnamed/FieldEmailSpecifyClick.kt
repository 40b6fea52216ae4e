package unnamed

/** The "specify the e-mail" row of the profile was pressed (no e-mail yet). */
object FieldEmailSpecifyClick
