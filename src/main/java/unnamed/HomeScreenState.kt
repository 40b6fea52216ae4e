package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * The home menu as built from the menu items, the config and the city: the filtered menu
 * sections, the city they were built for and the support phone number. An action of the menu
 * store, like the badge counts ([CountLoaded]).
 */
data class HomeScreenState(
    val menu: MenuSections,
    val city: City,
    val phoneNumber: String
) : BaseClickAction()
