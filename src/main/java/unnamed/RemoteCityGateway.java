package unnamed;

import ru.galnelio.domain.entity.config.city.City;

public interface RemoteCityGateway {
    /**
     * Checks the given city remotely; the meaning of value is defined by implementations.
     */
    RxSingle2 isEnabledRemote(City city, int value);

    /**
     * Completes once the city with this id has been synced.
     */
    CompletableResult syncRemoteCity(int id);
}
