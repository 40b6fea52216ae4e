/*
 * Adapts a one-argument Kotlin function to Mapper2 by passing each input straight to the function
 * and checking its result against a type picked by the index. The index is fixed in the
 * constructor, so one instance always applies the same check. A null result passes every branch,
 * while a non-null result of another type throws ClassCastException.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.settings.Settings
import ru.galnelio.domain.entity.zone.Zone

// Adapts a Kotlin function to Mapper2; the index selects the result type.
class FunctionWrapper3(
    private val index: Int,
    private val function: Function1<Any?, Any?>
) : Mapper2<Any?, Any?> {
    /**
     * The result is returned as Any?, so the casts only verify the type and never change the
     * value.
     */
    override fun apply(o: Any): Any? {
        // For the ObservableSource branches the cast checks only the raw type, since the type
        // argument is erased at runtime.
        return when (index) {
            0 -> function.invoke(o) as AccountUiAction?
            1 -> {
                // Naming the object as a statement evaluates it, so it is initialized before the
                // function runs; ProviderLambda in branch 25 works the same way.
                FixParkingEpicFunction
                function.invoke(o) as AccountUiAction?
            }
            2 -> function.invoke(o) as Cost?
            3 -> function.invoke(o) as AccountUiAction?
            4 -> function.invoke(o) as Reservation?
            5 -> function.invoke(o) as ObservableSource<Any?>?
            6 -> function.invoke(o) as ObservableSource<Any?>?
            7 -> function.invoke(o) as Zone?
            8 -> function.invoke(o) as ObservableSource<Any?>?
            9 -> function.invoke(o) as AccountUiAction?
            11 -> function.invoke(o) as Config?
            12 -> function.invoke(o) as AccountUiAction?
            13 -> function.invoke(o) as PaymentSuccess?
            14 -> function.invoke(o) as AccountUiAction?
            15 -> function.invoke(o) as AccountUiAction?
            16 -> function.invoke(o) as Config?
            17 -> function.invoke(o) as ObservableSource<Any?>?
            18 -> function.invoke(o) as Account?
            19 -> function.invoke(o) as Settings?
            20 -> function.invoke(o) as BaseSharedHolder?
            21 -> function.invoke(o) as Settings?
            22 -> function.invoke(o) as Config?
            23 -> function.invoke(o) as Account?
            24 -> function.invoke(o) as BaseSharedHolder?
            25 -> {
                ProviderLambda
                function.invoke(o) as BaseSingleton?
            }
            // Index 10 has no branch and falls to the default ObservableSource cast.
            26 -> function.invoke(o) as BaseSingleton?
            27 -> function.invoke(o) as BaseLoginAction?
            28 -> function.invoke(o) as ScreenEvent?
            else -> function.invoke(o) as ObservableSource<Any?>?
        }
    }
}
