package unnamed

/**
 * Check of the typed email: [matches] the address pattern, and [isValid] (matches and not blank).
 */
data class EmailValidationResult(val matches: Boolean, val isValid: Boolean)
