package unnamed

/** Gated parking: the user asked for the tariff information; the reducer flips its request flag. */
object TariffInfoRequest : ActionEvent()
