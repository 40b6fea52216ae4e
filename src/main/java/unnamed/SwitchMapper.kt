/*
 * Applies the wrapped function and casts its result to a type chosen by the type code, so a result
 * of the wrong type fails here at once.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

class SwitchMapper(
    @JvmField val type: Int,
    @JvmField val function: Function1<Any?, Any?>
) : Mapper2<Any?, Any?> {
    override fun apply(o: Any): Any? {
        return when (type) {
            // Codes not listed below, such as 24, 26 or anything above 27, fall to the ActionInput
            // cast.
            0, 7, 19, 20, 23 -> function(o) as ObservableSource<Any?>
            1, 21 -> function(o) as String
            2, 11, 17, 18, 27 -> function(o) as Config
            3, 5, 10, 12, 15 -> function(o) as GrantPayAction
            4, 25 -> function(o) as PayMethodWrapper
            6, 13 -> function(o) as Grant
            8 -> function(o) as Vehicle
            9, 14, 16 -> function(o) as Account
            22 -> function(o) as OptionalResult
            else -> function(o) as ActionInput
        }
    }
}
