package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.grant.Grant

/**
 * The steps of the benefits list load (GrantsLoadFunction mode 0): the stored grants and the local
 * config as [GrantItemsBuilder] takes them, and its result as the action that reaches the store.
 */
object BenefitsLambdas {

    /** The stored grant list; none stored yet is an empty list. */
    @JvmField
    val mapGrants: (Any?) -> Any = { stored -> (stored as OptionalValue<*>).value ?: emptyList<Grant>() }

    /** The grants of the stored list. */
    @JvmField
    val transformGrants: (Any?) -> Any = { list -> (list as List<*>).filterIsInstance<Grant>() }

    /** The local config; with none stored the load fails (NoSuchElementException). */
    @JvmField
    val mapConfig: (Any?) -> Any = { stored -> (stored as OptionalValue<*>).get()!! }

    /** The config, as the items builder takes it. */
    @JvmField
    val transformConfig: (Any?) -> Any = { config -> config as Config }

    /** The built items and the account's "has vehicles" flag, as the store's action. */
    @JvmField
    val transformItems: (Any?) -> Any = { built ->
        val (items, hasVehicles) = built as Pair<*, *>
        BenefitsItemsLoaded((items as List<*>).filterNotNull(), hasVehicles as Boolean)
    }
}
