package unnamed

import io.reactivex.functions.Action

/** Stores [salt] as the confirm salt of the password restore (ResponseHandler 3 removes it). */
class SaveConfirmSaltAction(val repository: AuthRepository, val salt: String, val kind: Int) : Action {

    override fun run() {
        repository.localStorage.putString("CONFIRM_SALT_KEY", salt)
    }
}
