/*
 * Builds one of four objects chosen by the id fixed at construction, casting the single provider's
 * value to the type that branch needs.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.ConfirmRateMeBindActionSource
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.RemarksRateMeBindActionSource
import ru.galnelio.domain.usecase.rateme.CloseRateMeUseCase

class BindActionSourceProvider(
    val module: Any?,
    val provider: Provider<*>,
    val id: Int
) : Factory {

    override fun get(): Any? {
        // Any id other than 0, 1 or 2, such as 3 or -1, yields the remarks source; a provider
        // value of the wrong type throws ClassCastException here.
        return when {
            id==0 -> ConfirmRateMeBindActionSource(
                    (provider.get() as CloseRateMeUseCase)
                )
            id==1 -> RateMeController(
                    (provider.get() as LocalStorageService)
                )
            id==2 -> SubjectObservable(
                    (provider.get() as SettingsSubject)
            )
            else -> RemarksRateMeBindActionSource(
                    (provider.get() as CloseRateMeUseCase)
                )
        }


    }


}
