/*
 * Declares storage and lookup of city configuration: the authorized city and the last authorized
 * id, cities bundled in assets, the latest remote city config as an object or as JSON, and the
 * config version. observeAuthorizedCity returns an RxJava Observable for the authorized city.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.IOException;
import java.util.List;

import ru.galnelio.domain.entity.config.city.City;
import ru.galnelio.domain.entity.config.city.ConfigVersion;

public interface CityRepository {
    String getAuthorizedCityId();

    City getAssetsCity(String cityId);

    List getCitiesOfAssets();

    /**
     * Reading the version can fail with IOException, as can saving it locally in saveVersionLocal.
     */
    ConfigVersion getCityConfigVersion() throws IOException;

    public void saveLastAuthorizedCityId(final String cityId);

    public String getLastAuthorizedCityId();

    public City getLastRemoteCity(final String cityId);

    public void saveAuthorizedCityLocal(final String cityId);

    public City getAuthorizedCity();

    public void clearCity();

    public io.reactivex.Observable observeAuthorizedCity();

    public void saveVersionLocal() throws IOException;

    public String getLastRemoteCityConfigJson(final String cityId) throws JsonProcessingException;

    public String getConfigCityById(final String cityId);
}
