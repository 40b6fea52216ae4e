package unnamed

/** Steps of scan used by the paged syncs. */
object ScanLambdas {

    /** Parkings are loaded this many a page (as the terminals sync pages them). */
    const val PARKINGS_PAGE_SIZE = 500

    /** The offset of the next page: the previous offset plus one page; the page number is not read. */
    @JvmField
    val pageAccumulator: (Any?, Any?) -> Any? = { offset, _ -> (offset as Int) + PARKINGS_PAGE_SIZE }
}
