package unnamed;

import java.util.HashMap;

import parking.ru.localstorage.ObservableLocalStorageServiceImpl;

import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase;

public final class TimeRepository implements TimeGateway {
    public final ApiClient api;
    public final LocalStorage prefs;
    public final ObservableLocalStorageService localStorage;
    public final UpdateWidgetDataUseCase updateWidgetUseCase;

    public TimeRepository(ApiClient apiClient, LocalStorage localStorage, ObservableLocalStorageService observableLocalStorageService, UpdateWidgetDataUseCase updateWidgetDataUseCase) {
        this.api = apiClient;
        this.prefs = localStorage;
        this.localStorage = observableLocalStorageService;
        this.updateWidgetUseCase = updateWidgetDataUseCase;
    }

    @Override
    public final io.reactivex.Observable observeDeltaTime() {
        // Emits the stored delta time, reading "0" while the key has never been written.
        StoredValueSource source = ((ObservableLocalStorageServiceImpl) this.localStorage).observe("key_delta_time_server_value", "0");
        return new MapOperator(source, new ResponseMapper(28), 1);
    }

    @Override
    public final io.reactivex.Completable fetchServerTime() {
        // Resolves to the relative path api/2.62/time.
        String path = "api/2.62/".concat("time");
        RequestSource request = ((ApiClientImpl) this.api).request(0, path, new HashMap(), new HashMap(), this);
        MapOperator mapped = new MapOperator(request, new ResponseMapper(27), 1);
        // The mapped response goes to a RepositoryAction bound to this repository; the chain
        // signals only completion or error.
        return new FlatMapCompletableOperator(mapped, new RepositoryAction(this, 2));
    }

    @Override
    public final void saveTimeZone(String str) {
        ((LocalStorageImpl) this.prefs).putString("key_time_zone_value", str);
    }

    @Override
    public final String loadTimeZone() {
        // Returns an empty string when no time zone was saved.
        return ((LocalStorageImpl) this.prefs).getString("key_time_zone_value", "");
    }

    @Override
    public final Long loadDeltaTime() {
        // A missing key reads as 0; stored text that is not a whole number makes parseLong throw
        // NumberFormatException.
        return Long.valueOf(Long.parseLong(((LocalStorageImpl) this.prefs).getString("key_delta_time_server_value", "0")));
    }
}
