/*
 * A single function class whose id selects one of thirty mappings, exposed as shared companion
 * instances. Invoke switches on the id: many ids turn a Throwable into a result through mapError,
 * others test an OptionalValue, unwrap a Config or the first News, or build actions from a string,
 * a BubbleState or push notification params. Ids 29 and up fall through to a News test that is
 * true only when the item is unread and not closed.
 */
package unnamed

import ru.galnelio.domain.entity.PushNotificationParams
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.news.News

class ResultMapper4(val id: Int) : (Any?) -> Any? {
    companion object {
        val mapper0: ResultMapper4 = ResultMapper4(0)
        val mapper1: ResultMapper4 = ResultMapper4(1)
        val mapper2: ResultMapper4 = ResultMapper4(2)
        val mapper3: ResultMapper4 = ResultMapper4(3)
        val mapper4: ResultMapper4 = ResultMapper4(4)
        val mapper5: ResultMapper4 = ResultMapper4(5)
        val mapper6: ResultMapper4 = ResultMapper4(6)
        val mapper7: ResultMapper4 = ResultMapper4(7)
        val mapper8: ResultMapper4 = ResultMapper4(8)
        val mapper9: ResultMapper4 = ResultMapper4(9)
        val mapper10: ResultMapper4 = ResultMapper4(10)
        val mapper11: ResultMapper4 = ResultMapper4(11)
        val mapper12: ResultMapper4 = ResultMapper4(12)
        val mapper13: ResultMapper4 = ResultMapper4(13)
        val mapper14: ResultMapper4 = ResultMapper4(14)
        val mapper15: ResultMapper4 = ResultMapper4(15)
        val mapper16: ResultMapper4 = ResultMapper4(16)
        val mapper17: ResultMapper4 = ResultMapper4(17)
        val mapper18: ResultMapper4 = ResultMapper4(18)
        val mapper19: ResultMapper4 = ResultMapper4(19)
        val mapper20: ResultMapper4 = ResultMapper4(20)
        val mapper21: ResultMapper4 = ResultMapper4(21)
        val mapper22: ResultMapper4 = ResultMapper4(22)
        val mapper23: ResultMapper4 = ResultMapper4(23)
        val mapper24: ResultMapper4 = ResultMapper4(24)
        val mapper25: ResultMapper4 = ResultMapper4(25)
        val mapper26: ResultMapper4 = ResultMapper4(26)
        val mapper27: ResultMapper4 = ResultMapper4(27)
        val mapper28: ResultMapper4 = ResultMapper4(28)
        val mapper29: ResultMapper4 = ResultMapper4(29)

        // The main store's bind sources name their error mappers by the source: a failure is
        // ignored (InstanceHolder), save a failed logout, which is shown (ShowErrorAction).
        @JvmField val clearUserData = mapper2
        @JvmField val closeRateMe = mapper4
        @JvmField val confirmRateMe = mapper5
        @JvmField val logout = mapper6
        @JvmField val remarksRateMe = mapper7
        @JvmField val confirmUpdateApp = mapper8
        @JvmField val closeUpdateApp = mapper10
        @JvmField val definitionWillBeShown = mapper11
        @JvmField val handleDeepLink = mapper13
        @JvmField val notification = mapper14
        @JvmField val notificationAvailability = mapper17
        @JvmField val confirmClicked = mapper18

        /** Swaps any result for InstanceHolder: the effect's answer changes nothing. */
        @JvmField val ignoreMapper = mapper9
    }

    /**
     * Only id 9 replaces the result with InstanceHolder.INSTANCE; ids 12 and 24 also route here
     * but get their input back unchanged.
     */
    fun mapResult(hh: Any): Any {
        return when (id) {
            9 -> InstanceHolder.INSTANCE
            else -> hh
        }
    }

    /**
     * Each branch casts its input to the type it expects, so an input of the wrong type throws
     * ClassCastException rather than being skipped.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Resolves to the OptionalValue overload below, and its Boolean result is returned
            // boxed.
            0 -> invoke(p1 as OptionalValue<*>)
            1 -> (p1 as OptionalValue<*>).value as Config
            2 -> mapError(p1 as Throwable)
            3 -> ActionMarkerI2(p1 as String)
            4 -> mapError(p1 as Throwable)
            5 -> mapError(p1 as Throwable)
            6 -> mapError(p1 as Throwable)
            7 -> mapError(p1 as Throwable)
            8 -> mapError(p1 as Throwable)
            9 -> mapResult(p1 as Any)
            10 -> mapError(p1 as Throwable)
            11 -> mapError(p1 as Throwable)
            12 -> mapResult(p1 as Any)
            13 -> mapError(p1 as Throwable)
            14 -> mapError(p1 as Throwable)
            15 -> invoke(p1 as OptionalValue<*>)
            16 -> invoke(p1 as OptionalValue<*>)
            17 -> mapError(p1 as Throwable)
            18 -> mapError(p1 as Throwable)
            19 -> mapError(p1 as Throwable)
            // Copies the state's first and second values into a new BubbleStateAction.
            20 -> (p1 as BubbleState).let { BubbleStateAction(it.first, it.second) }
            21 -> mapError(p1 as Throwable)
            22 -> OpenDesiredScreenForPushNotification(p1 as PushNotificationParams)
            23 -> mapError(p1 as Throwable)
            24 -> mapResult(p1 as Any)
            25 -> mapError(p1 as Throwable)
            26 -> invoke(p1 as OptionalValue<*>)
            27 -> invoke(p1 as OptionalValue<*>)
            // Takes the first element of the wrapped list, so an empty list throws
            // IndexOutOfBoundsException.
            28 -> ((p1 as OptionalValue<*>).value as List<*>)[0] as News
            else -> (p1 as News).let { it.isUnread && !it.isClosed }
        }
    }

    /**
     * Among the ids routed here, only 6 keeps the error by wrapping it in ShowErrorAction; every
     * other id returns InstanceHolder.INSTANCE.
     */
    fun mapError(e: Throwable): Any {
        return when (id) {
            6 -> ShowErrorAction(e)
            else -> InstanceHolder.INSTANCE
        }
    }

    /**
     * Reached from invoke for ids 0, 15, 16, 26 and 27. Ids 0, 15 and 26 delegate to
     * OptionalValueChecks.check, 16 unboxes a Boolean, and the rest, such as 27, are true when the
     * wrapped collection is non-empty.
     */
    operator fun invoke(eg: OptionalValue<*>): Boolean {
        return when (id) {
            0 -> OptionalValueChecks.check(eg, "it")
            15 -> OptionalValueChecks.check(eg, "it")
            16 -> eg.value as Boolean
            26 -> OptionalValueChecks.check(eg, "it")
            else -> {
                val it = eg.value as Collection<*>
                it.isNotEmpty()
            }
        }
    }
}
