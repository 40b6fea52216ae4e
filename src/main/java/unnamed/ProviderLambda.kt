/*
 * A single callable class whose integer kind selects what invoke returns: null, a thrown
 * IllegalStateException, Unit, or a newly built state, item, observable, JSON mapper, cache or
 * factory. The companion keeps one shared instance for each kind from 0 to 21. Some of its entries
 * expose createCache as a function reference. Any kind not listed, such as 21 or a negative one,
 * falls through to a FallbackFactory.
 */
package unnamed

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.concurrent.TimeUnit

class ProviderLambda(val kind: Int) : () -> Any? {

    /**
     * Kinds 3, 13 and 14 are routed to createCache and kinds 15 and 16 to createTimerObservable.
     * Each branch that builds an object makes a new one on every call.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> null
        1 -> throw IllegalStateException("No default app widget options".toString())
        2 -> ProvidedState()
        3 -> createCache()
        // All nine of these kinds return the same Unit value.
        4, 5, 6, 7, 8, 9, 10, 11, 12 -> Unit
        13 -> createCache()
        14 -> createCache()
        15 -> createTimerObservable()
        16 -> createTimerObservable()
        17 -> ObjectMapper().apply {
            // Unknown JSON fields are skipped instead of failing deserialization.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        18 -> AggressiveCache(CacheSettings(CachePolicy.AGGRESSIVE))
        19 -> FallbackFactory()
        20 -> SoftCache(CacheSettings(CachePolicy.SOFT))
        else -> FallbackFactory()
    }

    /**
     * Kind 3 gets ShadowSectionItem(0) and every other kind gets BaseItemDelegate(0, 1). The
     * method is public, so a direct call works whatever the kind.
     */
    fun createCache(): BaseItem {
        return when (kind) {
            3 -> ShadowSectionItem(0)
            13 -> BaseItemDelegate(0, 1)
            else -> BaseItemDelegate(0, 1)
        }
    }

    /**
     * Only kind 15 gets the per-minute Observable.interval, with the first tick one minute after
     * subscription, mapped and delivered through onMainThread. Kind 16 and every other kind get
     * CreatedObservable instead.
     */
    fun createTimerObservable(): Observable<*> {
        return when (kind) {
            15 -> ObservableUtils.onMainThread(
                "mainThread()",
                MappedObservable(
                    Observable.interval(1L, TimeUnit.MINUTES),
                    TickMapper(25, DragIconState.instance4),
                    1
                )
            )
            else -> CreatedObservable(DispatchFunction(29), 2)
        }
    }

    companion object {
        @JvmField val nullSupplier = ProviderLambda(0)
        val failingSupplier = ProviderLambda(1)
        val stateSupplier = ProviderLambda(2)
        val shadowItemSupplier = ProviderLambda(3)
        val unitSupplier4 = ProviderLambda(4)
        val unitSupplier5 = ProviderLambda(5)
        val unitSupplier6 = ProviderLambda(6)
        val unitSupplier7 = ProviderLambda(7)
        val unitSupplier8 = ProviderLambda(8)
        val unitSupplier9 = ProviderLambda(9)
        val unitSupplier10 = ProviderLambda(10)
        val unitSupplier11 = ProviderLambda(11)
        val unitSupplier12 = ProviderLambda(12)
        val mapSupplier13 = ProviderLambda(13)
        val mapSupplier14 = ProviderLambda(14)
        val intervalSupplier15 = ProviderLambda(15)
        val intervalSupplier16 = ProviderLambda(16)
        val objectMapperSupplier17 = ProviderLambda(17)
        val aggressiveCacheSupplier = ProviderLambda(18)
        val fallbackSupplier19 = ProviderLambda(19)
        val softCacheSupplier = ProviderLambda(20)
        /**
         * Kind 21 has no branch of its own, so it is served by the else case.
         */
        val defaultFallbackSupplier = ProviderLambda(21)

        /** The payment histories' progress row: kinds 13 and 14 give the payment progress item. */
        val PROGRESS_ITEM: () -> Any = mapSupplier13::createCache
        val progressItemFactory: () -> Any = mapSupplier14::createCache
        /** The login stub's clock: a tick every minute, on the main thread. */
        val TimeTick = intervalSupplier15
        /** What a lazily held instance is made of: kind 17's lenient JSON mapper, built on first use. */
        @JvmField
        val LAZY_INITIALIZER: () -> Any? = objectMapperSupplier17
    }
}
