/*
 * Provider that builds a new use case from two injected providers on every get() call, with the
 * pairing chosen by caseId. Each case reads firstProvider, then secondProvider, and casts the
 * results to that case's two constructor argument types. The providers passed at construction must
 * therefore match the caseId, or the first get() throws ClassCastException. Nothing is cached:
 * each call asks both providers again and returns a fresh instance.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase;
import ru.galnelio.domain.usecase.appupdate.CheckUpdateUseCase;
import ru.galnelio.domain.usecase.auth.SendAuthPinCodeUseCase;
import ru.galnelio.domain.usecase.chatbot.GetChatBotUnreadCountUseCase;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.city.GetCitiesUseCase;
import ru.galnelio.domain.usecase.city.GetSavedCitiesUseCase;
import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase;
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase;
import ru.galnelio.domain.usecase.reservation.GetActualReservationsLocalUseCase;
import ru.galnelio.domain.usecase.restorepassword.ChangePasswordUseCase;
import ru.galnelio.domain.usecase.restorepassword.GetConfirmSaltUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase;

public final class UseCaseFactory4 implements ProviderAlias {

    /**
     * Supplies the first constructor argument in every case; its expected type changes with
     * caseId, e.g. GetAllGrantsUseCase for 0 and ReservationRepository for 6 and the default.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * 0 to 7 name specific use cases; any other value builds SyncReservationsEndedTodayUseCase.
     */
    public final int caseId;

    public UseCaseFactory4(Provider firstProvider, Provider secondProvider, int caseId) {
        this.caseId = caseId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (caseId) {
            case 0:
                GetAllGrantsUseCase getAllGrantsUseCase = (GetAllGrantsUseCase) firstProvider.get();
                AccountSyncHost accountSyncHost = (AccountSyncHost) secondProvider.get();
                return new SyncAccountMeAndUpdateGrantsUseCase(getAllGrantsUseCase, accountSyncHost);
            case 1:
                // GetAuthorizedCityUseCase fills the first slot here but the second slot in case 5
                // and the default.
                GetAuthorizedCityUseCase getAuthorizedCityUseCase = (GetAuthorizedCityUseCase) firstProvider.get();
                InstallInfo installInfo = (InstallInfo) secondProvider.get();
                return new CheckUpdateUseCase(getAuthorizedCityUseCase, installInfo);
            case 2:
                // CityStateSource is first here but second in case 7, so the slot order must
                // follow the case.
                CityStateSource cityStateSource = (CityStateSource) firstProvider.get();
                SaveAuthorizedCityUseCase saveAuthorizedCityUseCase = (SaveAuthorizedCityUseCase) secondProvider.get();
                return new SendAuthPinCodeUseCase(cityStateSource, saveAuthorizedCityUseCase);
            case 3:
                ChatBotApi chatBotApi = (ChatBotApi) firstProvider.get();
                GetActualCityUseCase getActualCityUseCase = (GetActualCityUseCase) secondProvider.get();
                return new GetChatBotUnreadCountUseCase(chatBotApi, getActualCityUseCase);
            case 4:
                UsersCitiesRepository cityRepository2 = (UsersCitiesRepository) firstProvider.get();
                GetCitiesUseCase getCitiesUseCase = (GetCitiesUseCase) secondProvider.get();
                return new GetSavedCitiesUseCase(cityRepository2, getCitiesUseCase);
            case 5:
                AppSettingsRepository appSettingsRepository = (AppSettingsRepository) firstProvider.get();
                GetAuthorizedCityUseCase getAuthorizedCityUseCase2 = (GetAuthorizedCityUseCase) secondProvider.get();
                return new GetHandicappedFilterUseCase(appSettingsRepository, getAuthorizedCityUseCase2);
            case 6:
                // Cases 6 and the default both take ReservationRepository first, paired with
                // TimeManager here and with the authorized-city use case in the default.
                ReservationRepository reservationRepository = (ReservationRepository) firstProvider.get();
                TimeManager timeManager = (TimeManager) secondProvider.get();
                return new GetActualReservationsLocalUseCase(reservationRepository, timeManager);
            case 7:
                GetConfirmSaltUseCase getConfirmSaltUseCase = (GetConfirmSaltUseCase) firstProvider.get();
                CityStateSource cityStateSource2 = (CityStateSource) secondProvider.get();
                return new ChangePasswordUseCase(getConfirmSaltUseCase, cityStateSource2);
            default:
                ReservationRepository reservationRepository2 = (ReservationRepository) firstProvider.get();
                GetAuthorizedCityUseCase getAuthorizedCityUseCase3 = (GetAuthorizedCityUseCase) secondProvider.get();
                return new SyncReservationsEndedTodayUseCase(reservationRepository2, getAuthorizedCityUseCase3);
        }
    }
}
