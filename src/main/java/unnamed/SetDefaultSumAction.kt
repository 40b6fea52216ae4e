package unnamed

/**
 * The refill screen's starting sum: [priceString] is written into the sum field ([amount] in kopecks, 0 = none given), and
 * [defaultSums] (the config's refill sums) are offered as suggestions.
 */
data class SetDefaultSumAction(
    val priceString: String,
    val amount: Int,
    val defaultSums: List<Int>
) : ConfigAction()
