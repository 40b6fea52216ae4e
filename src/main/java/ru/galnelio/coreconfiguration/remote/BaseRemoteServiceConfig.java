/*
 * Supplies network settings in which the server URL and the mobile config token come from the
 * authorized city's parking server. Both are read from the city repository on each call, so a
 * change of city shows up at the next call. Subclasses inherit two-minute timeouts, no logging, no
 * retries and a JSON content-type header.
 */
package ru.galnelio.coreconfiguration.remote;

import java.util.HashMap;
import java.util.Map;

import unnamed.CityRepository;
import unnamed.NetworkConfig;

public abstract class BaseRemoteServiceConfig implements NetworkConfig {

    private CityRepository cityLocalRepository;

    public BaseRemoteServiceConfig(CityRepository cityLocalRepository) {
        this.cityLocalRepository = cityLocalRepository;
    }


    @Override
    public String getBaseUrl() {
        String parkingServerUrl = cityLocalRepository.getAuthorizedCity().getParkingServer()
                .getUrl();
        // An empty URL falls back to the placeholder host, and the slash is appended in every
        // case, including the fallback.
        return (parkingServerUrl.isEmpty() ? "https://no.authorized.city" : parkingServerUrl)
                .concat("/");
    }

    @Override
    public String getMobileConfigToken() {
        return cityLocalRepository.getAuthorizedCity().getParkingServer().getMobileConfigToken();
    }

    public String getUploadServerUrl() {
        return null;
    }

    @Override
    public long getConnectTimeoutMillis() {
        // 120_000 ms is two minutes.
        return 120_000;
    }

    @Override
    public long getReadTimeoutMillis() {
        return 120_000;
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    public int getMaxRetries() {
        return 0;
    }

    @Override
    public Map<String, String> getDefaultHeaders() {
        // A new map is built on each call, so a caller can add headers without affecting other
        // callers.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("content-type", "application/json; charset=utf-8");
        return headers;
    }

}
