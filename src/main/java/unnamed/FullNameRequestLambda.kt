package unnamed

import java.util.concurrent.Callable
import ru.galnelio.domain.entity.account.User

/**
 * A value made when subscribed to, picked by [kind]: 3 (UseCaseLambda 20) is the user to patch with
 * the names of the full-name screen's save ([SubmitFullNameAction]).
 */
class FullNameRequestLambda(@JvmField val action: Any?, @JvmField val kind: Int) : Callable<Any> {

    override fun call(): Any = when (kind) {
        3 -> {
            val submit = action as SubmitFullNameAction
            val user = User()
            user.firstName = submit.firstName
            user.lastName = submit.lastName
            user.middleName = submit.middleName
            user
        }
        else -> throw IllegalArgumentException("FullNameRequestLambda: kind $kind is not written")
    }
}
