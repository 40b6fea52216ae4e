package unnamed

/** The city ([cityId], named [city]) whose password the user asked to restore. */
data class RestorePasswordData(val cityId: String, val city: String)
