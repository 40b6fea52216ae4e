package unnamed

/** The e-mail row of the profile was pressed; [email] is the e-mail shown, if any. */
data class FieldEmailClick(val email: String?)
