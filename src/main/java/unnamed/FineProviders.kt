package unnamed

/**
 * The providers of fines that the fines screen lists: those the app knows, as
 * [ru.galnelio.domain.entity.fine.FineProvider.fromString] reads them (the rest are UNKNOWN).
 */
object FineProviders {

    /** Their names as fines carry them ([ru.galnelio.domain.entity.fine.Fine.provider]). */
    @JvmField
    val supported: List<String?> = listOf("tprs", "finesStorage")
}
