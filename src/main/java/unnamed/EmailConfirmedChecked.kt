package unnamed

/**
 * Result of the e-mail change screen's check of an address against the account
 * (CheckEmailConfirmedBindActionSource): [isEmailConfirmed] when it is the account's own,
 * confirmed e-mail.
 */
data class EmailConfirmedChecked(val isEmailConfirmed: Boolean)
