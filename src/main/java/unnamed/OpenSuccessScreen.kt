/*
 * Data class extending AccountFeatureUtils that carries one SuccessfulParams value.
 */
package unnamed

data class OpenSuccessScreen(val successfulParams: SuccessfulParams) : AccountFeatureUtils()
