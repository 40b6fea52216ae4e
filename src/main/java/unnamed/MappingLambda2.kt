/*
 * Supplies one of many small one-argument functions for Rx chains, picked by the integer kind.
 * Most are filters that test whether an OptionalValue holds a value, or mappers that unwrap its
 * list or Config. Others turn an optional into a one-value observable or an error, and a few are
 * one-off mappers. The Any overload of invoke dispatches on kind to toSource, valueList, mapList,
 * valueConfig or the OptionalValue overload. The companion holds one shared instance for each kind
 * from 0 to 29.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.comparking.TransactionState
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.exception.TransactionStateExtendTimeNullException
import ru.galnelio.error.NoNetworkConnectionException
import ru.galnelio.error.RemoteServiceError
import ru.galnelio.error.RequestTimeoutError

// One-argument mapping and filter functions for Rx chains, selected by kind.
class MappingLambda2(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun toSource(eg: OptionalValue<*>): Observable<*> {
        // Kind 10, and any kind other than 3 and 5, reaches the last branch: the Account's
        // vehicles, or an empty list when the optional is empty.
        return when (kind) {
            // Kind 3 fails when the optional is empty or its TransactionState has a null or empty
            // extendTime. Otherwise it emits the optional itself, not its value.
            3 -> if (eg.isEmpty() || (eg.get() as TransactionState?)?.extendTime.isNullOrEmpty()) {
                Observable.error(TransactionStateExtendTimeNullException())
            } else {
                Observable.just(eg)
            }

            // Kind 5 emits the unwrapped value, so downstream sees the document rather than the
            // optional.
            5 -> if (eg.isPresent()) {
                Observable.just(eg.get())
            } else {
                Observable.error(NullPointerException("User document is null"))
            }

            else -> Observable.just(if (eg.isPresent()) (eg.get() as Account).vehicles else emptyList())
        }
    }

    fun valueList(eg: OptionalValue<*>): List<*>? {
        // The cast to List is unchecked in its elements; a held value that is not a list throws
        // ClassCastException.
        return eg.get() as List<*>?
    }

    fun mapList(list: List<*>): List<*> {
        return when (kind) {
            // Kind 17 joins a list of iterables into one list, so [[a, b], [c]] becomes [a, b, c].
            // Kind 18 maps each Fine to its uin.
            17 -> (list as List<Iterable<*>>).flatten()
            else -> list.map { (it as Fine).uin }
        }
    }

    fun valueConfig(eg: OptionalValue<*>): Config? {
        return eg.get() as Config?
    }

    fun invoke(eg: OptionalValue<*>): Boolean {
        return when (kind) {
            // The three groups call the same test and differ only in the label string passed along
            // with the optional.
            1, 6, 11, 13, 19, 23, 25 -> Outlines.isPresent(eg, "it")
            15, 21 -> Outlines.isPresent(eg, "finesOptional")
            else -> Outlines.isPresent(eg, "grantOptional")
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Any kind above 28 (the companion's 29) tests whether a list has fewer than ten elements:
        // nine passes, ten does not.
        return when (kind) {
            // Pads a numeric string to two digits: "7" and "007" become "07", and "12" stays "12".
            // A non-numeric string throws NumberFormatException.
            0 -> String.format("%02d", (p1 as String).toInt())
            1 -> invoke(p1 as OptionalValue<*>)
            2 -> (p1 as City).features.chatBot.isEnabled
            3 -> toSource(p1 as OptionalValue<*>)
            4 -> {
                val throwable = p1 as Throwable
                // True only for these four throwable types, so a chain can tell them apart from
                // every other error.
                throwable is TransactionStateExtendTimeNullException || throwable is RemoteServiceError ||
                    throwable is RequestTimeoutError || throwable is NoNetworkConnectionException
            }
            5 -> toSource(p1 as OptionalValue<*>)
            6 -> invoke(p1 as OptionalValue<*>)
            7 -> valueList(p1 as OptionalValue<*>)
            // Passes the value through unchanged, only checked to be a list.
            8 -> p1 as List<*>
            // Wraps an Evacuation in an OptionalValue so it can travel in chains that carry
            // optionals.
            9 -> OptionalValue(p1 as Evacuation)
            10 -> toSource(p1 as OptionalValue<*>)
            11 -> invoke(p1 as OptionalValue<*>)
            12 -> valueList(p1 as OptionalValue<*>)
            13 -> invoke(p1 as OptionalValue<*>)
            14 -> valueConfig(p1 as OptionalValue<*>)
            15 -> invoke(p1 as OptionalValue<*>)
            16 -> valueList(p1 as OptionalValue<*>)
            17 -> mapList(p1 as List<*>)
            18 -> mapList(p1 as List<*>)
            19 -> invoke(p1 as OptionalValue<*>)
            20 -> valueList(p1 as OptionalValue<*>)
            21 -> invoke(p1 as OptionalValue<*>)
            22 -> valueList(p1 as OptionalValue<*>)
            23 -> invoke(p1 as OptionalValue<*>)
            24 -> valueList(p1 as OptionalValue<*>)
            25 -> invoke(p1 as OptionalValue<*>)
            26 -> valueConfig(p1 as OptionalValue<*>)
            27 -> invoke(p1 as OptionalValue<*>)
            28 -> valueList(p1 as OptionalValue<*>)
            else -> (p1 as List<*>).size < 10
        }
    }

    /**
     * Kinds with the same behaviour, such as the PRESENT_ and LIST_VALUE_ groups, still get
     * separate instances, each named with its kind number.
     */
    companion object {
        @JvmField val TWO_DIGIT_FORMAT = MappingLambda2(0)
        @JvmField val PRESENT_1 = MappingLambda2(1)
        @JvmField val CHAT_BOT_ENABLED = MappingLambda2(2)
        @JvmField val EXTEND_TIME_REQUIRED = MappingLambda2(3)
        @JvmField val KNOWN_ERROR = MappingLambda2(4)
        @JvmField val DOCUMENT_REQUIRED = MappingLambda2(5)
        @JvmField val PRESENT_6 = MappingLambda2(6)
        @JvmField val LIST_VALUE_7 = MappingLambda2(7)
        @JvmField val AS_ITERABLE = MappingLambda2(8)
        @JvmField val EVACUATION_TO_OPTIONAL = MappingLambda2(9)
        @JvmField val ACCOUNT_VEHICLES = MappingLambda2(10)
        @JvmField val PRESENT_11 = MappingLambda2(11)
        @JvmField val LIST_VALUE_12 = MappingLambda2(12)
        @JvmField val PRESENT_13 = MappingLambda2(13)
        @JvmField val CONFIG_VALUE_14 = MappingLambda2(14)
        @JvmField val FINES_PRESENT_15 = MappingLambda2(15)
        @JvmField val FINES_VALUE_16 = MappingLambda2(16)
        @JvmField val FLATTEN = MappingLambda2(17)
        @JvmField val FINE_UINS = MappingLambda2(18)
        @JvmField val PRESENT_19 = MappingLambda2(19)
        @JvmField val LIST_VALUE_20 = MappingLambda2(20)
        @JvmField val FINES_PRESENT_21 = MappingLambda2(21)
        @JvmField val FINES_VALUE_22 = MappingLambda2(22)
        @JvmField val PRESENT_23 = MappingLambda2(23)
        @JvmField val LIST_VALUE_24 = MappingLambda2(24)
        @JvmField val PRESENT_25 = MappingLambda2(25)
        @JvmField val CONFIG_VALUE_26 = MappingLambda2(26)
        @JvmField val GRANT_PRESENT = MappingLambda2(27)
        @JvmField val GRANT_VALUE = MappingLambda2(28)
        @JvmField val GRANTS_BELOW_LIMIT = MappingLambda2(29)

        /** The cached-evacuations chain of ScreenDataSupplier 1 reads kinds 6-9 under these names. */
        @JvmField val cacheFilter = PRESENT_6
        @JvmField val listMapper = LIST_VALUE_7
        @JvmField val matchFilter = AS_ITERABLE
        @JvmField val toOptional = EVACUATION_TO_OPTIONAL
    }
}
