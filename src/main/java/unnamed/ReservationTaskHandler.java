package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Tasks run when their Single is subscribed to; [kind] selects the task, and the three captures
 * hold what that kind's caller passes, in the caller's order.
 *
 * Kind 0: the login stub's info for the city of the request (LoginStubLoaded): the city's own stub
 * texts (warning, info, button, contacts, links) where the app has them, else the default warning
 * and info with the city's e-mail (captures: CityStubRequest, ApplicationConfig, ResourceManager).
 *
 * Kind 14: the reservation ids stored for the end-of-reservation reminders under the key (the ids
 * that the reminder scheduling saved in the reservation repository's local storage), as a list;
 * none stored gives an empty list (captures: ReservationRepositoryImpl, key, PushNotificationType).
 */
public final class ReservationTaskHandler implements SingleOnSubscribe<Object> {

    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final int kind;

    public ReservationTaskHandler(Object capture1, Object capture2, Object capture3, int kind) {
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        switch (kind) {
            case 0:
                emitter.onSuccess(new LoginStubLoaded(cityStubInfo((CityStubRequest) capture1, (ResourceManager) capture3)));
                break;
            case 14:
                ReservationRepositoryImpl repository = (ReservationRepositoryImpl) capture1;
                HashSet<?> stored = repository.getLocalStorage().getStringSet((String) capture2);
                emitter.onSuccess(stored == null ? new ArrayList<>() : new ArrayList<>(stored));
                break;
            case 6: {
                // The completed reservation's total cost: the recalculated cost when there is one,
                // else what the reservation costs; no section while the reservation is not loaded.
                CompletedReservationState state = (CompletedReservationState) capture1;
                ru.galnelio.domain.entity.reservation.Reservation reservation = state.getReservation();
                ru.galnelio.domain.entity.reservation.UpdatedCost newCost = state.getNewCost();
                SectionTotalCostItem item = null;
                if (reservation != null) {
                    int sum = newCost != null ? newCost.getSum() : reservation.getSum();
                    item = new SectionTotalCostItem(
                            ((ResourceManager) capture3).getString(ResourceKeysCompleted.fixparking_completed_reservation_total_cost),
                            PriceFormatter.INSTANCE.formatPriceWithCurrency(sum, (CurrencyResolver) capture2));
                }
                emitter.onSuccess(new SetSectionTotalCost(item));
                break;
            }
            case 9: {
                // The params of a renewal paid on the payment page, as the start's twin (StartWithPayParamsEffect) builds
                // them: the chosen method, its provider and card, and the addresses the page comes back to.
                PaymentState2 state = (PaymentState2) capture2;
                ResourceManager rm = (ResourceManager) capture3;
                ru.galnelio.domain.entity.reservation.ReservationDto dto = state.getReservationDto();
                if (dto == null) {
                    emitter.onSuccess(new ErrorAction(new InternalError("ReservationDto is null")));
                    break;
                }
                ru.galnelio.domain.entity.paymethods.PayMethodWrapper wrapper = state.getPayMethodWrapper();
                ru.galnelio.domain.entity.config.PayMethodInfo info = wrapper == null ? null : wrapper.getPayMethodInfo();
                ru.galnelio.domain.entity.bankcard.BankCard card = wrapper == null ? null : wrapper.getBankCard();
                String method = null;
                String provider = null;
                if (info != null) {
                    method = info.getMethod().toString();
                    if (info.getMethod() == ru.galnelio.domain.entity.config.PayMethodInfo.PaymentMethod.BANK_CARD) provider = info.getProvider();
                } else if (card != null) {
                    method = ru.galnelio.domain.entity.config.PayMethodInfo.PaymentMethod.BANK_CARD.toString();
                    provider = card.getProvider();
                }
                StringBuilder query = new StringBuilder();
                for (java.util.Map.Entry<?, ?> entry : state.getParams().entrySet()) {
                    query.append(query.length() == 0 ? "?" : "&").append(entry.getKey()).append("=").append(entry.getValue());
                }
                String scheme = rm.getString(CommonStringIds.callback_url_scheme) + "://";
                String returnUrl = ParkingUtilsKt.normalizeUrl(scheme + rm.getString(CommonStringIds.refill_reservation_with_pay_callback_host_main) + query);
                String rejectUrl = scheme + rm.getString(CommonStringIds.reject_change_reservation_with_pay_callback_host_main);
                emitter.onSuccess(new RequestRenewReservationWithPayExternalAction(new RenewRequest(dto.getReservationId(),
                        dto.getDurationInMinutes(), dto.getStart(), dto.getParkingId(), method, null, provider, null,
                        card == null ? null : card.getNumber(), returnUrl, rejectUrl, null), dto));
                break;
            }
            default:
                // Kinds 1 and the 3-argument caller are written by their screens' owners.
                emitter.onError(new IllegalArgumentException("ReservationTaskHandler: no task of kind " + kind));
                break;
        }
    }

    private static CityStubInfo cityStubInfo(CityStubRequest request, ResourceManager rm) {
        String cityId = request.getCityId();
        String cityName = request.getCityName();
        switch (cityId) {
            case "kzn":
                return new CityStubInfo(rm.getString(StringResources3.login_stub_top_warning_kzn),
                        rm.getString(StringResources3.login_stub_top_info_kzn), null,
                        rm.getString(StringResources3.login_stub_button_text_kzn), null,
                        rm.getString(StringResources3.login_stub_email_kzn),
                        rm.getString(StringResources3.login_stub_phone_kzn),
                        rm.getString(StringResources3.login_stub_twitter_kzn),
                        rm.getString(StringResources3.login_stub_vk_kzn), cityId, cityName);
            case "spb":
                return new CityStubInfo(rm.getString(StringResources3.login_stub_top_warning_spb),
                        rm.getString(StringResources3.login_stub_top_info_spb), null,
                        rm.getString(StringResources3.login_stub_button_text_spb),
                        rm.getString(StringResources3.login_stub_organization_spb), request.getCityEmail(),
                        rm.getString(StringResources3.login_stub_phone_spb), null, null, cityId, cityName);
            case "tver":
                return new CityStubInfo(rm.getString(StringResources3.login_stub_top_warning_tver),
                        rm.getString(StringResources3.login_stub_top_info_tver), null, null, null,
                        request.getCityEmail(), null, null, null, cityId, cityName);
            default:
                return new CityStubInfo(rm.getString(StringResources3.login_stub_top_warning_default),
                        rm.getString(StringResources3.login_stub_top_info_default), null, null, null,
                        request.getCityEmail(), null, null, null, cityId, cityName);
        }
    }
}
