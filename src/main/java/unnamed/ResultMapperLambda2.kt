package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.reservation.UpdatedCost
import ru.galnelio.domain.entity.spaces.FreeSpacesState

/** Mapping function whose result depends on [kind]. */
class ResultMapperLambda2(
    private val kind: Int,
    private val duration: Int?
) : (Any?) -> Any {

    companion object {
        /**
         * Mappers of the parking payment store's sources. A source's error becomes the store's
         * [ErrorAction3]; the stored account (read bare or wrapped in an [OptionalValue]) becomes
         * [AccountHolder]; the config and the default pay method sources already answer the
         * store's actions, which pass unchanged.
         */
        @JvmField
        val ACCOUNT_MAPPER: (Any?) -> Any? = { item ->
            when (item) {
                is Throwable -> ErrorAction3(item)
                is Account -> AccountHolder(item)
                is OptionalValue<*> -> (item.value as? Account)?.let { AccountHolder(it) } ?: NoAction
                else -> item
            }
        }

        @JvmField
        val CONFIG_MAPPER: (Any?) -> Any? = { item -> if (item is Throwable) ErrorAction3(item) else item }

        @JvmField
        val DEFAULT_PAYMENT_METHOD_MAPPER: (Any?) -> Any? = CONFIG_MAPPER

        /** The payment account chosen on the account selection screen becomes the store's [PaymentAccountChange2]. */
        @JvmField
        val SELECTED_PAYMENT_ACCOUNT_ID_MAPPER: (Any?) -> Any? = { item ->
            when (item) {
                is Throwable -> ErrorAction3(item)
                is String -> PaymentAccountChange2(item)
                else -> item
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any {
        return when (kind) {
            0 -> {
                val items = p0 as List<MapItem>
                // Kind 0 wraps the list unchanged.
                MapItemsState2(duration, items)
            }
            1 -> {
                val mapItems = p0 as List<MapItem>
                for (item in mapItems) {
                    // Only blocked == true marks BLOCKED; false and null both reset to DEFAULT,
                    // overwriting any earlier state in place.
                    item.freeSpacesState =
                        if (item.blocked == true) FreeSpacesState.BLOCKED else FreeSpacesState.DEFAULT
                }
                MapItemUpdate(duration, mapItems)
            }
            else -> {
                val cost = p0 as UpdatedCost
                // The other kinds ignore a null duration, but this branch requires a non-null one.
                SingleBuilder.singleJust(DurationAndNewCost(duration!!, cost))
            }
        }
    }
}
