package unnamed

/**
 * What a paid abonement's payment returns to the screen that opened it (StateEmitter 0): its cost,
 * plate and abonement id. It is the first commit's [VrpRequest] (amount, plate, abonement id), the
 * pay output item that the abonement screen's pay result source (GrantsActionHandler 1) looks for.
 */
typealias SuccessfulPayAbonementReturnAction = VrpRequest
