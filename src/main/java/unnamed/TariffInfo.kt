package unnamed

/** A paid tariff as the successful screen shows it (already formatted texts). */
data class TariffInfo(
    val zone: String,
    val vehicle: String,
    val address: String,
    val startTime: String,
    val endTime: String,
    val amount: String,
    val paymentType: String,
    val balance: String
)
