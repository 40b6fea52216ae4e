/*
 * Renews a reservation with payment. A RenewRequest is turned into a parameter map and sent to the
 * renew path on the data provider's base URL. The answer is parsed as a ReservationWrapperEntity,
 * stored through the repository's local data store and mapped by its wrapper mapper. The resulting
 * Observable is then wrapped in a FlatMapSource with a CallbackDispatcher and flat-mapped through
 * a TaskDispatcher that receives this use case and the original request.
 */
package ru.galnelio.domain.usecase.reservation;

import java.util.HashMap;

import javax.inject.Inject;

import ru.galnelio.data.model.reservation.ReservationWrapperEntity;
import ru.galnelio.dataprovider_realm.RemoteRequest;

import unnamed.UseCase;
import unnamed.CallbackDispatcher;
import unnamed.EntityProviderWrapper;
import ru.galnelio.dataprovider_realm.ObjectResultHandler;
import io.reactivex.Observable;
import unnamed.ReservationRepository;
import unnamed.ComponentHolder5;
import unnamed.FlatMapSource;
import unnamed.TaskDispatcher;
import unnamed.RenewRequest;

public class RenewReservationWithPayUseCase extends UseCase {

    public final ReservationRepository reservationRepository;
    public final BalanceUpdater balanceUpdater;

    @Inject
    public RenewReservationWithPayUseCase(ReservationRepository reservationRepository,
                                          BalanceUpdater balanceUpdater) {
        this.reservationRepository = reservationRepository;
        this.balanceUpdater = balanceUpdater;
    }

    public final Observable renewReservationWithPay(RenewRequest renewRequest) {
        int reservationId = renewRequest.reservationId;
        String paymentMethod = renewRequest.paymentMethodStr;
        String paymentProvider = renewRequest.provider;
        String phone = renewRequest.phone;
        String bankCardNumber = renewRequest.bankCardNumber;
        String returnUrl = renewRequest.returnUrl;
        String rejectUrl = renewRequest.rejectUrl;
        String googlePayToken = renewRequest.googlePayToken;

        // The injected repository must be a ComponentHolder5, whose dataProvider and reservation
        // wrapper fields are read below.
        ComponentHolder5 repositoryImpl = (ComponentHolder5) reservationRepository;
        HashMap<String, Object> map = new HashMap<>();
        // Reservation id, duration and method always go into the map, even when method is null;
        // each remaining field is added only when it is non-null.
        map.put("reservationId", reservationId);
        map.put("duration", renewRequest.durationInMinutes);
        map.put("method", paymentMethod);
        if (paymentProvider != null) {
            map.put("provider", paymentProvider);
        }
        if (phone != null) {
            map.put("phone", phone);
        }
        if (bankCardNumber != null) {
            map.put("bankCardNumber", bankCardNumber);
        }
        if (returnUrl != null) {
            map.put("returnUrl", returnUrl);
        }
        if (rejectUrl != null) {
            map.put("rejectUrl", rejectUrl);
        }
        if (googlePayToken != null) {
            map.put("googlePayToken", googlePayToken);
        }
        // The request's accountId is sent under the legalEntityDriverId key; for a request with
        // accountId "77" and no phone, the map holds legalEntityDriverId=77 and no phone key.
        String legalEntityDriverId = renewRequest.accountId;
        if (legalEntityDriverId != null) {
            map.put("legalEntityDriverId", legalEntityDriverId);
        }
        EntityProviderWrapper dataProvider = repositoryImpl.dataProvider;
        String url = dataProvider.baseUrl.concat("accounts/me/reservations/renew");
        Observable renewRequestResult = dataProvider.executeRemote(new RemoteRequest.Builder<>(url, 2)
                .resultHandler(new ObjectResultHandler(ReservationWrapperEntity.class))
                .localDataStore(repositoryImpl.reservationWrapperLocalDataStore).mapper(repositoryImpl.reservationWrapperMapper)
                .params(map).build());
        CallbackDispatcher dispatcher = new CallbackDispatcher(24);
        // The TaskDispatcher gets this use case and the same renewRequest, so the flat-map step
        // can read both the request and this instance's fields.
        return new FlatMapSource(renewRequestResult, dispatcher, 0)
                .flatMap((io.reactivex.functions.Function) new TaskDispatcher(this, renewRequest, 11));
    }
}
