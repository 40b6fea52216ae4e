package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.info.GetInfoProblemRequestPinCodeUseCase
import ru.galnelio.domain.usecase.signin.GetLastRequestedPinCodeInfoByPhoneAndCityIdUseCase

/**
 * The pin code screen's "no code came" report: the last pin code request for the screen's phone in
 * the authorized city is read, and the support letter's text is built from it and the device
 * ([MultiActionLambda] 18), answered as a [SupportMessage] on the main thread.
 */
class BuildProblemEmailMessageEffect(
    private val authorizedCityUseCase: GetAuthorizedCityUseCase,
    private val lastRequestedPinCodeUseCase: GetLastRequestedPinCodeInfoByPhoneAndCityIdUseCase,
    private val infoProblemRequestPinCodeUseCase: GetInfoProblemRequestPinCodeUseCase,
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? {
        val phone = (state as InputPinState).phone
        val cityId = authorizedCityUseCase.getAuthorizedCity().cityId
        val buildMessage = MultiActionLambda(infoProblemRequestPinCodeUseCase, phone, 18)
        return lastRequestedPinCodeUseCase.buildUseCase(phone, cityId)
            .map<Any> { info: LastRequestedPinCodeInfo -> buildMessage.invoke(info)!! }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
