package unnamed

import android.view.View
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.citystub.CityStubName
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.search.SearchObjectType

// Several one-argument lambdas share this class; the id picks the behaviour.
class IdentityMapper(private val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun handleError(error: Throwable): ErrorAction = ErrorAction.Default

    /**
     * The cast in each branch is the only input check: a value of the wrong type throws
     * ClassCastException rather than returning null.
     */
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> (value as ru6).U()
        1 -> (value as ru6).path
        2 -> {
            value as ru6
            null
        }
        3 -> (value as xu6).a0()
        4 -> (value as xu6).n()
        5 -> (value as View).parent as? View
        6 -> (value as View).getTag(vc5.view_tree_saved_state_registry_owner) as? s26
        7 -> if ((value as am7).d()) "Periodic" else "OneTime"
        8 -> value as? lp0
        9 -> value as? dn1
        10 -> value
        11 -> null
        12 -> Unit
        13 -> {
            val city = value as City
            // True when the city title matches any CityStubName value or the city is disabled; an
            // enabled city with a non-stub title gives false.
            CityStubName.values().map { it.value }.contains(city.cityTitle) || !city.enabled
        }
        14 -> {
            value as Unit
            Observable.just(ErrorAction.Default)
        }
        // handleError always returns ErrorAction.Default, so these ids map every Throwable to that
        // same value.
        15, 16, 18, 19, 21, 23, 24, 25, 26, 27 -> {
            handleError(value as Throwable)
            ErrorAction.Default
        }
        // The read is discarded; the branch only checks that the value is an IntResult and then
        // yields Unit.
        17 -> {
            (value as IntResult).value
            Unit
        }
        20, 22 -> {
            value as ErrorAction
            ErrorAction.Default
        }
        28 -> (value as SearchObjectType) != SearchObjectType.ALL
        else -> {
            value as Throwable
            ErrorSink.Default
        }
    }

    companion object {
        /**
         * These instances are created and dropped; only the fields below keep a mapper.
         */
        init {
            IdentityMapper(0)
            IdentityMapper(1)
            IdentityMapper(2)
            IdentityMapper(3)
            IdentityMapper(4)
            IdentityMapper(5)
            IdentityMapper(6)
        }

        @JvmField
        val workSpecTypeName = IdentityMapper(7)

        @JvmField
        val asCoroutineDispatcher = IdentityMapper(8)

        @JvmField
        val asExecutorDispatcher = IdentityMapper(9)

        init {
            IdentityMapper(10)
            IdentityMapper(11)
        }

        @JvmField
        val unitToUnit = IdentityMapper(12)

        @JvmField
        val isStubOrDisabledCity = IdentityMapper(13)

        @JvmField
        val unitToDefaultAction = IdentityMapper(14)

        @JvmField
        val errorToDefault15 = IdentityMapper(15)

        @JvmField
        val errorToDefault16 = IdentityMapper(16)

        @JvmField
        val readIntResult = IdentityMapper(17)

        @JvmField
        val errorToDefault18 = IdentityMapper(18)

        @JvmField
        val errorToDefault19 = IdentityMapper(19)

        @JvmField
        val actionToDefault20 = IdentityMapper(20)

        @JvmField
        val errorToDefault21 = IdentityMapper(21)

        @JvmField
        val actionToDefault22 = IdentityMapper(22)

        @JvmField
        val errorToDefault23 = IdentityMapper(23)

        @JvmField
        val errorToDefault24 = IdentityMapper(24)

        @JvmField
        val errorToDefault25 = IdentityMapper(25)

        @JvmField
        val errorToDefault26 = IdentityMapper(26)

        @JvmField
        val errorToDefault27 = IdentityMapper(27)

        @JvmField
        val isSpecificSearchType = IdentityMapper(28)

        @JvmField
        val errorToSink = IdentityMapper(29)
    }
}
