package unnamed

/**
 * The argument that the bank cards component is built with: the parking's name (empty when the
 * screen is opened from the profile).
 */
class BankCardsFactoryArgs(val parkingName: String)
