/*
 * Packs many one-argument mapping functions into one class, and caseIndex picks the branch. The
 * companion creates one shared instance for each index from 0 to 29 and adds aliases that point at
 * some of the same objects. Branches unwrap or test OptionalValue inputs, count or negate values,
 * wrap data into actions, or drop a Throwable and emit BaseClickAction.instance. Each branch casts
 * p1 to the type it expects, so a wrong input type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.news.News

/**
 * caseIndex is fixed at construction. Values 0 to 28 pick a specific branch; any other value,
 * negative included, takes the ErrorAction branch.
 */
class ResultMapperLambda4(val caseIndex: Int) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 run the same code: a present account is returned as is.
                return accountOrNew(p1 as OptionalValue<Account>)
            }
            1 -> {
                return accountOrNew(p1 as OptionalValue<Account>)
            }
            2 -> {
                val item = p1 as List<*>
                // True for a list with at least one element; an empty list gives false.
                return !item.isEmpty()
            }
            3 -> {
                // Error cases 3, 6, 10, 12, 14, 16 and 19 to 28 drop the throwable and emit the
                // shared click action, so an error becomes an ordinary action.
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            4 -> {
                // Because p1 is cast to OptionalValue first, overload resolution picks
                // invoke(OptionalValue) below, not this method, so there is no recursion.
                return invoke(p1 as OptionalValue<*>)
            }
            5 -> {
                val optional = p1 as OptionalValue<List<*>>
                // A missing list counts as empty and gives 0. Each element is cast to News.
                // Example: three items with two unread gives 2.
                return optional.value.orEmpty().count { item -> (item as News).isUnread() }
            }
            6 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            7 -> {
                // Same as case 4.
                return invoke(p1 as OptionalValue<*>)
            }
            8 -> {
                val optional = p1 as OptionalValue<Config>
                // The cast to non-null Config fails if the optional's value is null.
                return optional.value as Config
            }
            9 -> {
                val bool = p1 as Boolean
                // Inverts the flag: true gives false.
                return !bool
            }
            10 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            11 -> {
                val json = p1 as String
                // Wraps the incoming string in a UserPhotoLoaded action.
                return UserPhotoLoaded(json)
            }
            12 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            13 -> {
                // Ignores its input and always returns the shared click action.
                return BaseClickAction.instance
            }
            14 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            15 -> {
                // Unlike the other cases, this returns a one-item Observable rather than an
                // action.
                return io.reactivex.Observable.just(ReservationPaymentAction2.instance)
            }
            16 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            17 -> {
                // The menu's action source (ResultSource2) hands its items here too: they pass.
                if (p1 != null && p1 !is Throwable) return p1
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            18 -> {
                // The menu's action source (ResultSource2) hands its items here too: they pass.
                if (p1 != null && p1 !is Throwable) return p1
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            19 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            20 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            21 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            22 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            23 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            24 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            25 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            26 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            27 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            28 -> {
                ignoreError(p1 as Throwable)
                return BaseClickAction.instance
            }
            else -> {
                // This is the only case that keeps the error: it wraps it in an ErrorAction. Of
                // the companion instances, only errorWrapper (index 29) reaches it.
                return ErrorAction(p1 as Throwable)
            }
        }
    }

    /**
     * The index passed to each constructor picks that instance's branch in invoke. Instances 4 and
     * 7, and 0 and 1, behave the same.
     */
    companion object {
        @JvmField val accountOrNewLoader = ResultMapperLambda4(0)
        @JvmField val accountOrNewFallback = ResultMapperLambda4(1)
        @JvmField val nonEmptyListPredicate = ResultMapperLambda4(2)
        @JvmField val ignoreErrorFirst = ResultMapperLambda4(3)
        @JvmField val presentOptionalPredicate = ResultMapperLambda4(4)
        @JvmField val unreadNewsCounter = ResultMapperLambda4(5)
        @JvmField val ignoreErrorSecond = ResultMapperLambda4(6)
        @JvmField val presentOptionalPredicateSecond = ResultMapperLambda4(7)
        @JvmField val configExtractor = ResultMapperLambda4(8)
        @JvmField val negateBoolean = ResultMapperLambda4(9)
        @JvmField val ignoreErrorThird = ResultMapperLambda4(10)
        @JvmField val stringToJsonWrapper = ResultMapperLambda4(11)
        @JvmField val ignoreErrorFourth = ResultMapperLambda4(12)
        @JvmField val unitToClickAction = ResultMapperLambda4(13)
        @JvmField val ignoreErrorFifth = ResultMapperLambda4(14)
        @JvmField val reservationPaymentActionProvider = ResultMapperLambda4(15)
        @JvmField val ignoreErrorSixth = ResultMapperLambda4(16)
        /**
         * Indices 17 and 18 also let any non-null, non-Throwable value through unchanged.
         */
        @JvmField val ignoreErrorSeventh = ResultMapperLambda4(17)
        @JvmField val ignoreErrorEighth = ResultMapperLambda4(18)
        @JvmField val ignoreErrorNinth = ResultMapperLambda4(19)
        @JvmField val ignoreErrorTenth = ResultMapperLambda4(20)
        @JvmField val ignoreErrorEleventh = ResultMapperLambda4(21)
        @JvmField val ignoreErrorTwelfth = ResultMapperLambda4(22)
        @JvmField val ignoreErrorThirteenth = ResultMapperLambda4(23)
        @JvmField val ignoreErrorFourteenth = ResultMapperLambda4(24)
        @JvmField val ignoreErrorFifteenth = ResultMapperLambda4(25)
        @JvmField val ignoreErrorSixteenth = ResultMapperLambda4(26)
        @JvmField val ignoreErrorSeventeenth = ResultMapperLambda4(27)
        @JvmField val ignoreErrorEighteenth = ResultMapperLambda4(28)
        @JvmField val errorWrapper = ResultMapperLambda4(29)

        // The error mappers of the menu's sources and of the news detail's back source: the error
        // is dropped (each takes an ignoring kind of its own).
        @JvmField val accountResultMapper = ignoreErrorFirst
        @JvmField val menuItemsResultMapper = ignoreErrorSecond
        @JvmField val userPhotoResultMapper = ignoreErrorThird
        @JvmField val changeCityResultMapper = ignoreErrorFifth
        @JvmField val saveLastAuthorizedCityResultMapper = ignoreErrorSixth
        @JvmField val countResultMapper = ignoreErrorSeventh
        @JvmField val foundOutFixParkingResultMapper = ignoreErrorEighth
        /**
         * Another name for the index-21 instance, the same object as ignoreErrorEleventh.
         */
        @JvmField val ignoreErrorTwentyFirst = ignoreErrorEleventh
    }

    /**
     * Discards the throwable and returns the shared click action.
     */
    fun ignoreError(error: Throwable): BaseClickAction {
        return BaseClickAction.instance
    }

    // An empty optional yields a fresh Account
    fun accountOrNew(optional: OptionalValue<Account>): Account {
        // A present value is cast to Account.
        return if (optional.isEmpty()) {
            Account()
        } else {
            optional.value as Account
        }
    }

    /**
     * The result comes from Outlines.hasValue on the optional.
     */
    fun invoke(optional: OptionalValue<*>): Boolean {
        return Outlines.hasValue(optional, "it")
    }
}
