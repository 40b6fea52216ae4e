/*
 * Looks up the refill method saved for a pay-methods set and emits it once, wrapped in an
 * OptionalValue. The value comes from the local storage behind the injected settings repository.
 */
package ru.galnelio.domain.usecase.selectedrefillmethod;

import javax.inject.Inject;

import ru.galnelio.domain.entity.paymethods.PayMethodsSet;

import unnamed.UseCase;
import unnamed.OptionalValue;
import unnamed.AppSettingsRepository;
import unnamed.AppSettingsRepository2;
import io.reactivex.Observable;
import unnamed.LocalStorage;
import unnamed.LocalStorageImpl;

public class GetSelectedPayMethodWrapperUseCase extends UseCase {
    public final AppSettingsRepository repository;

    @Inject
    public GetSelectedPayMethodWrapperUseCase(AppSettingsRepository repository) {
        this.repository = repository;
    }

    // Each pay-methods set keeps its own saved refill method key
    public final Observable getSelectedPayMethod(PayMethodsSet payMethodsSet) {
        // The repository must be an AppSettingsRepository2 and its storage a LocalStorageImpl,
        // otherwise these casts throw ClassCastException.
        AppSettingsRepository2 settingsRepository = (AppSettingsRepository2) repository;
        PayMethodsSet comParkingSet = PayMethodsSet.PayComParking;
        LocalStorage localStorage = settingsRepository.localStorage;
        // Storage is read when this method runs, not on subscription, so resubscribing replays
        // that same value; a set other than the two named ones, null included, uses the general
        // key.
        return payMethodsSet == comParkingSet ? Observable.just(new OptionalValue(((LocalStorageImpl) localStorage).getString("key_selected_refill_method_com_parking", "")))
                : payMethodsSet == PayMethodsSet.PayMethodsFine
                ? Observable.just(new OptionalValue(((LocalStorageImpl) localStorage).getString("key_selected_refill_method_fine", "")))
                : Observable.just(new OptionalValue(((LocalStorageImpl) localStorage).getString("key_selected_refill_method", "")));
    }
}
