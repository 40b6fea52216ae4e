/*
 * A single function object whose behaviour is chosen by an integer op, for use as a shared mapper
 * in reactive streams. The companion holds one preset instance for each op from 0 to 29, plus four
 * aliases. invoke(Any?) switches on op to do one of several things: pass items through while
 * turning Throwables into actions, unwrap optionals, count reservations, or turn booleans and
 * integers into state actions. The typed helpers switch on op as well, so their results depend on
 * the instance's op.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Reservation

class ResultMapper9(private val op: Int) : Function1<Any?, Any?> {
    companion object {
        val mapper0 = ResultMapper9(0)
        val mapper1 = ResultMapper9(1)
        val mapper2 = ResultMapper9(2)
        val mapper3 = ResultMapper9(3)
        val mapper4 = ResultMapper9(4)
        val mapper5 = ResultMapper9(5)
        val mapper6 = ResultMapper9(6)
        val mapper7 = ResultMapper9(7)
        val mapper8 = ResultMapper9(8)
        val mapper9 = ResultMapper9(9)
        val mapper10 = ResultMapper9(10)
        val mapper11 = ResultMapper9(11)
        val mapper12 = ResultMapper9(12)
        val mapper13 = ResultMapper9(13)
        val mapper14 = ResultMapper9(14)
        val mapper15 = ResultMapper9(15)
        val mapper16 = ResultMapper9(16)
        val mapper17 = ResultMapper9(17)
        val mapper18 = ResultMapper9(18)
        val mapper19 = ResultMapper9(19)
        val mapper20 = ResultMapper9(20)
        val mapper21 = ResultMapper9(21)
        val mapper22 = ResultMapper9(22)
        val mapper23 = ResultMapper9(23)
        val mapper24 = ResultMapper9(24)
        val mapper25 = ResultMapper9(25)
        val mapper26 = ResultMapper9(26)
        val mapper27 = ResultMapper9(27)
        val mapper28 = ResultMapper9(28)
        val mapper29 = ResultMapper9(29)
        @JvmField val INSTANCE = mapper0
        @JvmField val configFilter = mapper1
        @JvmField val configMapper = mapper13
        @JvmField val ignoreMapper = mapper14
    }

    fun mapBoolean(p1: Boolean): Any =
        when (op) {
            // Op 18 keeps the flag as given. Op 21 also reaches this helper and inverts it, so
            // true becomes FoundOutFixParkingChanged(false).
            18 -> FoundOutFixParkingChanged(p1)
            else -> FoundOutFixParkingChanged(!p1)
        }

    fun mapInteger(p1: Int): Any =
        when (op) {
            // Op 5 reads the integer as a code: 0 gives (false, false), 1 gives (true, false) and
            // 2 gives (true, true). Op 10 wraps the number as TotalCount.
            5 -> UpdateAppInfo(p1 != 0, p1 == 2)
            else -> TotalCount(p1)
        }

    fun mapError(p1: Throwable): Any =
        when (op) {
            // Only these ops turn an error into ShowErrorAction. Other error-handling ops such as
            // 0, 4, 6 and 29 replace the error with NoOpStub.
            11, 15, 23, 27 -> ShowErrorAction(p1)
            else -> NoOpStub.INSTANCE
        }

    fun mapEmptyList(p1: Throwable): ObservableSource<Any?> =
        when (op) {
            // Ops 16 and 17 recover from any error with an empty list, and op 16 also wraps it in
            // an optional.
            16 -> Observable.just(OptionalImplNoNull(emptyList<Nothing>()))
            else -> Observable.just(emptyList<Nothing>())
        }

    operator fun invoke(p1: OptionalImplNoNull<*>): Boolean =
        when (op) {
            // Used as a filter by ops 1, 8 and 12. It keeps only optionals that hold a value,
            // since both branches test the same thing.
            1, 8 -> p1.hasValue()
            else -> p1.hasValue()
        }

    /**
     * The input type must match op, otherwise the cast throws; for example op 3 needs an Account.
     * An error-only op (0, 4, 6, ...) hands a source's items on as they are.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (op) {
            0 -> return if (p1 is Throwable) mapError(p1) else p1
            1 -> return invoke(p1 as OptionalImplNoNull<Account>)
            2 -> return (p1 as OptionalImplNoNull<Account>).value
            3 -> return BalanceLoaded((p1 as Account).balance)
            4, 6, 7, 11, 15, 19, 20, 22, 23, 24, 25, 26, 27 -> return if (p1 is Throwable) mapError(p1) else p1
            5, 10 -> return mapInteger(p1 as Int)
            // Counts reservations not ended today. For example, three reservations with one ended
            // today gives 2.
            9 -> return ((p1 as OptionalImplNoNull<List<Reservation>>).value as Iterable<Reservation>)
                .count { dto -> !dto.isEndedToday }
            13 -> return (p1 as OptionalImplNoNull<Config>).value
            16, 17 -> return mapEmptyList(p1 as Throwable)
            // Ops 14 and 28 ignore the item entirely and return NoOpStub.
            14, 28 -> return NoOpStub.INSTANCE
            12, 8 -> return invoke(p1 as OptionalImplNoNull<MutableList<*>>)
            18, 21 -> return mapBoolean(p1 as Boolean)
            else -> return mapError(p1 as Throwable)
        }
    }
}
