/*
 * Groups an integer zoom with lists of latitude and longitude values.
 */
package unnamed

data class Params(
        val zoom: Int,
        val lats: List<Double>,
        val lngs: List<Double>
)
