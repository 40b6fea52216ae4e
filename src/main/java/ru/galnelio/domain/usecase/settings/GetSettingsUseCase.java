/*
 * Builds the settings screen state as one Observable by zipping the current account with the
 * latest values of seven stored settings. The account comes from GetAccountMeUseCase and passes
 * through a FlatMapSource and then an ObservableMapper. Five settings are PreferenceObservable
 * sources wrapped in CallableObservable, and the two balance-notification ones come ready-made
 * from the repository.
 */
package ru.galnelio.domain.usecase.settings;

import javax.inject.Inject;

import ru.galnelio.domain.usecase.account.GetAccountMeUseCase;

import unnamed.CallableObservable;
import unnamed.UseCase;
import unnamed.CallbackDispatcher;
import unnamed.AppSettingsRepository;
import unnamed.ObservableMapper;
import unnamed.PreferenceObservable;
import unnamed.DispatchFunction;
import unnamed.AppSettingsRepository2;
import io.reactivex.Observable;
import unnamed.FlatMapSource;

public class GetSettingsUseCase extends UseCase {
    public final GetAccountMeUseCase accountMe;
    public final AppSettingsRepository repository;

    @Inject
    public GetSettingsUseCase(GetAccountMeUseCase accountMe, AppSettingsRepository repository) {
        this.accountMe = accountMe;
        this.repository = repository;
    }

    // Combines the account data with all stored setting values
    public final Observable buildUseCaseObservable() {
        // The injected repository has to be an AppSettingsRepository2, or this cast throws
        // ClassCastException.
        AppSettingsRepository2 settingsRepository = (AppSettingsRepository2) repository;
        PreferenceObservable notificationBeforeExpirySource = new PreferenceObservable(settingsRepository, 4);
        CallableObservable notificationBeforeExpiry = new CallableObservable(notificationBeforeExpirySource, 2);
        CallableObservable smsNotificationsOnBalance = settingsRepository.getSmsNotificationsOnBalanceObservable();
        CallableObservable notificationOnLowBalance = settingsRepository.getNotificationOnLowBalanceObservable();
        PreferenceObservable autoRefillWithMinimumRequiredSource = new PreferenceObservable(settingsRepository, 8);
        CallableObservable autoRefillWithMinimumRequired = new CallableObservable(autoRefillWithMinimumRequiredSource, 2);
        PreferenceObservable autoRefillAdditionallySource = new PreferenceObservable(settingsRepository, 5);
        CallableObservable autoRefillAdditionally = new CallableObservable(autoRefillAdditionallySource, 2);
        PreferenceObservable fingerPrintAvailabilitySource = new PreferenceObservable(settingsRepository, 0);
        CallableObservable fingerPrintAvailability = new CallableObservable(fingerPrintAvailabilitySource, 2);
        PreferenceObservable pinCodeAvailabilitySource = new PreferenceObservable(settingsRepository, 9);
        CallableObservable pinCodeAvailability = new CallableObservable(pinCodeAvailabilitySource, 2);
        // Each call builds a new account chain and new setting sources.
        Observable account = accountMe.buildUseCaseObservable();
        CallbackDispatcher accountMapper = new CallbackDispatcher(26);
        FlatMapSource accountSource = new FlatMapSource(account, accountMapper, 0);
        DispatchFunction accountFunction = new DispatchFunction(3);
        // combineLatest waits until all seven setting sources have emitted, then emits on each
        // change, and it passes the values to its combiner in argument order, so pin code comes
        // before fingerprint here. zip pairs emissions by position: if the account emits once,
        // only one result is produced, and later setting changes wait for another account
        // emission.
        return Observable.zip(new ObservableMapper(accountSource, accountFunction, 1),
                Observable.combineLatest(notificationBeforeExpiry, smsNotificationsOnBalance, notificationOnLowBalance,
                        autoRefillWithMinimumRequired, autoRefillAdditionally, pinCodeAvailability, fingerPrintAvailability,
                        new CallbackDispatcher(27)),
                new CallbackDispatcher(28));
    }
}
