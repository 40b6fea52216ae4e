/*
 * Writes the chosen refill method's id to local storage under a key picked by pay-methods set;
 * nothing is written until the returned Completable is subscribed.
 */
package ru.galnelio.domain.usecase.selectedrefillmethod

import io.reactivex.Completable
import javax.inject.Inject

import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import unnamed.UseCase
import unnamed.AppSettingsRepository
import unnamed.AppSettingsRepository2
import unnamed.PayMethodsParams

class SaveSelectedPayMethodWrapperUseCase @Inject constructor(
    val appSettingsRepository: AppSettingsRepository
) : UseCase() {

    /**
     * Saves the chosen refill method under its pay-methods set's key, the keys that
     * GetSelectedPayMethodWrapperUseCase reads back.
     */
    operator fun invoke(params: PayMethodsParams): Completable = Completable.fromAction {
        // Any other repository type makes this cast throw ClassCastException, which fromAction
        // turns into the Completable's error.
        val localStorage = (appSettingsRepository as AppSettingsRepository2).localStorage
        // Only the two listed sets get their own key; every other set shares the generic key.
        val key = when (params.payMethodsSet) {
            PayMethodsSet.PayComParking -> "key_selected_refill_method_com_parking"
            PayMethodsSet.PayMethodsFine -> "key_selected_refill_method_fine"
            else -> "key_selected_refill_method"
        }
        localStorage.putString(key, params.payMethodWrapperId)
    }
}
