package unnamed

/** Base of the states of the legal entity's selection dialogs (such as [SelectingCorporateAccountsState]). */
abstract class ParkingDialogState : BaseState()
