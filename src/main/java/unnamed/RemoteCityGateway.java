/*
 * Declares remote RxJava calls: checking whether a City is enabled, and syncing a city by id.
 */
package unnamed;

import ru.galnelio.domain.entity.config.city.City;

public interface RemoteCityGateway {
    io.reactivex.Single isEnabledRemote(City city, int value);

    io.reactivex.Completable syncRemoteCity(int id);
}
