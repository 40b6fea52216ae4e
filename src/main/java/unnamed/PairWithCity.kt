/*
 * Pairs the stored string pair with the optional's City, or City.DEFAULT when the optional is
 * empty.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

class PairWithCity(
    private val pair: Pair<String, String>
) : (OptionalValue<*>) -> Pair<Pair<String, String>, City> {

    override fun invoke(optionalCity: OptionalValue<*>) =
        pair to (if (optionalCity.isPresent()) optionalCity.get() as City else City.DEFAULT)
}
