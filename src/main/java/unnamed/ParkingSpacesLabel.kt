package unnamed

/**
 * The spaces line of a parking's card: a zone prefix ("Street parking, "), the free-spaces text
 * and the total-spaces text, each count with an optional occupancy colour.
 * [formatParkingSpaces] makes it without prefix and colours; the card's mapper adds them with
 * [copyWith]. The zone row reads the three texts as first, second and third ([firstText]...).
 */
data class ParkingSpacesLabel(
    val zoneParking: String = "",
    val freeText: String = "",
    val totalText: String = "",
    val colorFreeCount: Int? = null,
    val colorTotalCount: Int? = null
) {

    /**
     * The free and total texts; [mask] marks with one bit per property, in the order above, those
     * left at their default (bit 1: free text, bit 2: total text; the prefix and colours always are).
     */
    constructor(freeText: String?, totalText: String?, mask: Int) : this(
        freeText = if (mask and 2 != 0) "" else freeText.orEmpty(),
        totalText = if (mask and 4 != 0) "" else totalText.orEmpty()
    )

    fun copyWith(colorFreeCount: Int?, colorTotalCount: Int?, zoneParking: String): ParkingSpacesLabel =
        copy(zoneParking = zoneParking, colorFreeCount = colorFreeCount, colorTotalCount = colorTotalCount)

    val firstText: String get() = zoneParking

    val secondText: String get() = freeText

    val thirdText: String get() = totalText

    val secondColor: Int? get() = colorFreeCount

    val thirdColor: Int? get() = colorTotalCount
}
