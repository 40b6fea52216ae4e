/*
 * Finds a vehicle by vrp in the locally stored account: getVehicleByVrp maps the local account
 * stream through a VehicleByVrpFunction, and buildUseCase keeps only its first item.
 */
package ru.galnelio.domain.usecase;

import javax.inject.Inject;

import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl;

import unnamed.UseCase;
import unnamed.ObservableMapper;
import io.reactivex.Observable;
import io.reactivex.Single;
import unnamed.VehicleByVrpFunction;
import unnamed.AccountRepository;

public class GetVehicleByVrpLocalUseCase extends UseCase {

    public final AccountRepository accountRepository;

    @Inject
    public GetVehicleByVrpLocalUseCase(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    public final Observable getVehicleByVrp(final String vrp) {
        // The cast requires the injected repository to be an AccountRepositoryImpl; another
        // implementation throws ClassCastException.
        Observable localAccount = ((AccountRepositoryImpl) accountRepository).getLocalAccount();
        VehicleByVrpFunction vehicleFunction = new VehicleByVrpFunction(vrp, 15);
        return new ObservableMapper(localAccount, vehicleFunction, 1);
    }

    /** The first answer of {@link #getVehicleByVrp}: an OptionalValue of the vehicle. */
    public final Single buildUseCase(final String vrp) {
        // If the stream completes without any item, the Single fails with NoSuchElementException.
        return getVehicleByVrp(vrp).firstOrError();
    }
}
