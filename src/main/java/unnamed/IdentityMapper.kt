/*
 * Maps one argument to a value through a when over the id fixed at construction. For most ids the
 * argument is first cast to the type that id expects, so a wrong type throws ClassCastException.
 * Ids 8 and 9 use safe casts and give null instead, and ids 10 to 12 never cast. Several ids only
 * check the argument's type and return a constant. The companion creates instances for ids 0
 * through 29 on first load; it keeps some in static fields and discards the rest.
 */
package unnamed

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.model.WorkSpec
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import ru.galnelio.domain.entity.citystub.CityStubName
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.search.SearchObjectType

// Several one-argument lambdas share this class (merged: libraries' lambdas - a view's parent and its
// saved-state owner, a work spec's type name, coroutine dispatcher keys - and the app's); the id picks
// the behaviour. No caller builds it. (Not unnamed.IdentityMapper, the map's MapAction in IdentityMapper.java.)
class MergedOneArgLambda(private val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Never inspects the error, so the result is the same for every Throwable passed in.
     */
    fun handleError(error: Throwable): DefaultErrorAction = DefaultErrorAction

    override fun invoke(value: Any?): Any? = when (id) {
        0 -> (value as ru6).U()
        1 -> (value as ru6).path
        // The cast only checks the type: a non-ru6 argument throws, and any ru6 gives null.
        2 -> {
            value as ru6
            null
        }
        3 -> (value as xu6).a0()
        4 -> (value as xu6).n()
        // Gives the parent only when it is itself a View; a parent that is a ViewParent but not a
        // View gives null.
        5 -> (value as View).parent as? View
        // A missing tag, or a tag value that is no SavedStateRegistryOwner, gives null.
        6 -> (value as View).getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        7 -> if ((value as WorkSpec).isPeriodic) "Periodic" else "OneTime"
        8 -> value as? CoroutineDispatcher
        9 -> value as? ExecutorCoroutineDispatcher
        10 -> value
        11 -> null
        12 -> Unit
        13 -> {
            val city = value as City
            // True when the city's title equals any CityStubName value, or when the city is
            // disabled. For example, an enabled city whose title matches no stub name gives false.
            // The name list is rebuilt on every call.
            CityStubName.values().map { it.value }.contains(city.cityTitle) || !city.enabled
        }
        14 -> {
            value as Unit
            // Accepts only Unit and wraps DefaultErrorAction in Observable.just rather than
            // returning it directly.
            Observable.just(DefaultErrorAction)
        }
        // handleError always returns DefaultErrorAction, so these ids map every Throwable to that
        // same value.
        15, 16, 18, 19, 21, 23, 24, 25, 26, 27 -> {
            handleError(value as Throwable)
            DefaultErrorAction
        }
        // The int is read and dropped, so the result is always Unit.
        17 -> {
            (value as IntResult).value
            Unit
        }
        // These two ids take an ErrorAction instead of a Throwable but give the same
        // DefaultErrorAction.
        20, 22 -> {
            value as ErrorAction
            DefaultErrorAction
        }
        // True for every search type except ALL.
        28 -> (value as SearchObjectType) != SearchObjectType.ALL
        else -> {
            // Reached by any id outside 0..28; the companion uses only 29 here.
            value as Throwable
            DefaultErrorSink
        }
    }

    /** The one value that ids 14-16 and 18-27 (errors and error actions) map to. */
    object DefaultErrorAction

    /** What the id outside 0..28 maps a Throwable to. */
    object DefaultErrorSink

    /** The int result that id 17 reads. */
    class IntResult(@JvmField val value: Int)

    /**
     * Init blocks and property initializers run in source order on first access, so the instances
     * are built in ascending id order. The instances built inside the init blocks are never
     * stored.
     */
    companion object {
        init {
            MergedOneArgLambda(0)
            MergedOneArgLambda(1)
            MergedOneArgLambda(2)
            MergedOneArgLambda(3)
            MergedOneArgLambda(4)
            MergedOneArgLambda(5)
            MergedOneArgLambda(6)
        }

        @JvmField
        val workSpecTypeName = MergedOneArgLambda(7)

        @JvmField
        val asCoroutineDispatcher = MergedOneArgLambda(8)

        @JvmField
        val asExecutorDispatcher = MergedOneArgLambda(9)

        init {
            MergedOneArgLambda(10)
            MergedOneArgLambda(11)
        }

        @JvmField
        val unitToUnit = MergedOneArgLambda(12)

        @JvmField
        val isStubOrDisabledCity = MergedOneArgLambda(13)

        @JvmField
        val unitToDefaultAction = MergedOneArgLambda(14)

        /**
         * errorToDefault15 through errorToDefault27 behave alike; only their ids differ.
         */
        @JvmField
        val errorToDefault15 = MergedOneArgLambda(15)

        @JvmField
        val errorToDefault16 = MergedOneArgLambda(16)

        @JvmField
        val readIntResult = MergedOneArgLambda(17)

        @JvmField
        val errorToDefault18 = MergedOneArgLambda(18)

        @JvmField
        val errorToDefault19 = MergedOneArgLambda(19)

        @JvmField
        val actionToDefault20 = MergedOneArgLambda(20)

        @JvmField
        val errorToDefault21 = MergedOneArgLambda(21)

        @JvmField
        val actionToDefault22 = MergedOneArgLambda(22)

        @JvmField
        val errorToDefault23 = MergedOneArgLambda(23)

        @JvmField
        val errorToDefault24 = MergedOneArgLambda(24)

        @JvmField
        val errorToDefault25 = MergedOneArgLambda(25)

        @JvmField
        val errorToDefault26 = MergedOneArgLambda(26)

        @JvmField
        val errorToDefault27 = MergedOneArgLambda(27)

        /**
         * Id 28 tests a SearchObjectType for being anything but ALL.
         */
        @JvmField
        val isSpecificSearchType = MergedOneArgLambda(28)

        @JvmField
        val errorToSink = MergedOneArgLambda(29)
    }
}
