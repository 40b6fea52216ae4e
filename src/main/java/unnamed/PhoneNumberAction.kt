package unnamed

/**
 * Carries a phone number as an AppException, so it can be thrown or passed as an error.
 */
class PhoneNumberAction(val number: String) : AppException()
