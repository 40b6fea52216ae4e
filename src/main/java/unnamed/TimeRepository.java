package unnamed;

import java.util.HashMap;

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
        return this.localStorage.observeString("key_delta_time_server_value", "0")
                .map(value -> Long.valueOf(Long.parseLong(String.valueOf(value))));
    }

    @Override
    public final io.reactivex.Completable fetchServerTime() {
        // Resolves to the relative path api/2.62/time.
        String path = "api/2.62/".concat("time");
        // The server's answer carries its clock in milliseconds under "time"; the chain signals
        // only completion or error.
        return ((ApiClientImpl) this.api).loadJson(0, path, new HashMap<>(), new HashMap<>(), this)
                .map(json -> Long.valueOf(json.getLong("time")))
                .flatMapCompletable(serverTime -> storeDeltaTime(serverTime));
    }

    /**
     * The delta is server time minus local time in milliseconds, so a positive value means the
     * server clock is ahead (server 1000 and local 400 give 600). The widget gets it under
     * TIME_DELTA and the store as a decimal string, so both copies stay in step.
     */
    private io.reactivex.Completable storeDeltaTime(long serverTime) {
        long delta = serverTime - System.currentTimeMillis();
        this.updateWidgetUseCase.update(Long.valueOf(delta), "TIME_DELTA");
        return this.localStorage.storeString("key_delta_time_server_value", String.valueOf(delta));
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
