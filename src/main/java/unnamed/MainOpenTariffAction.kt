package unnamed

/** The paid tariff to show on the successful screen. */
data class MainOpenTariffAction(val info: TariffInfo) : MainAction()
