/*
 * Banner action holding one search type string; equality compares it.
 */
package unnamed

data class SearchType(
    val type: String,
) : BannerAction()
