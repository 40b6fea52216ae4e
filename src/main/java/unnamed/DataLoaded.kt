/*
 * BaseClickAction carrying a Menu2, the selected City and a phone-number string.
 */
package unnamed

import ru.galnelio.domain.entity.config.city.City

data class DataLoaded(val menu: Menu2, val selectedCity: City, val phoneNumber: String) : BaseClickAction()
