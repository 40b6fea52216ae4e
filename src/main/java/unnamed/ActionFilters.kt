package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City

/**
 * Shared filters and mappers of several screens' sources: which actions an add-document source
 * answers, and what the selected parking's loaded city and config become.
 */
object ActionFilters {
    /** The authorized city, handed to the selected parking's store as a city update (its source may send the update itself). */
    @JvmField
    val currentCityFilter: (Any?) -> Any = { city -> city as? CityUpdatedEvent ?: CityUpdatedEvent(city as City) }

    /** The config (as the repository answers it, wrapped in an optional or not), handed to the selected parking's store; an empty optional (no config yet) passes as it is. */
    @JvmField
    val configFilter: (Any?) -> Any = { config -> (if (config is OptionalValue<*>) config.value else config)?.let { ConfigLoadedAction2(it as Config) } ?: config!! }

    /** Add document: the document to save, as the save button's side effect builds it. */
    @JvmField
    val documentSaveFilter: (Any?, Any?) -> Boolean = { _, action -> action is AddDocumentAction.SaveDocument }

    /** Add document: back was pressed. */
    @JvmField
    val onBackFilter: (Any?, Any?) -> Boolean = { _, action -> action is AddDocumentAction.OnBack }

    /** The vehicles list's back side effect, by name. */
    const val BACK = "BackSideEffect"
}
