package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

// caseIndex picks the type the mapped value is cast to
class SwitchMapper2(val caseIndex: Int, val function: (input: Any?) -> Any?) : Mapper2<Any?, Any?> {
    /**
     * Each branch only casts the function's result, so a result of the wrong type throws
     * ClassCastException here rather than later; any index above 28, including negatives, falls to
     * the final ObservableSource cast.
     */
    override fun apply(input: Any): Any? = when (caseIndex) {
        // Indexes 0 and 1 cast to the same type, as do several later groups, so the index
        // identifies a call site and not only a result type.
        0 -> function(input) as Event?
        1 -> function(input) as Event?
        2 -> function(input) as ObservableSource<*>?
        3 -> function(input) as Action5?
        4 -> function(input) as ReducerAction?
        5 -> function(input) as CompletableSource?
        6 -> function(input) as ReducerAction?
        7 -> function(input) as ParkingAction?
        8 -> function(input) as ObservableSource<*>?
        9 -> function(input) as ContentUpdateAction?
        10 -> function(input) as Account?
        11 -> function(input) as ObservableSource<*>?
        12 -> function(input) as PaymentPair?
        13 -> function(input) as ObservableSource<*>?
        14 -> function(input) as String?
        15 -> function(input) as Config?
        16 -> function(input) as FineStatusAction?
        17 -> function(input) as PayMethodWrapper?
        18 -> function(input) as FineStatusAction?
        19 -> function(input) as FineStatusAction?
        20 -> function(input) as Config?
        21 -> function(input) as FineStatusAction?
        22 -> function(input) as FineStatusAction?
        23 -> function(input) as Fine?
        24 -> function(input) as FineStatusAction?
        25 -> function(input) as Action6?
        26 -> function(input) as Action6?
        27 -> function(input) as ObservableSource<*>?
        28 -> function(input) as Action6?
        else -> function(input) as ObservableSource<*>?
    }
}
