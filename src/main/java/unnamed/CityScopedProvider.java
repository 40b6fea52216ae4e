/*
 * Supplies a RemoteCityGateway, either the default one or one for a given City.
 */
package unnamed;

import ru.galnelio.domain.entity.config.city.City;

public interface CityScopedProvider {
    RemoteCityGateway get();

    RemoteCityGateway getForCity(City city);
}
