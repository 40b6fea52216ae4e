/*
 * Parkomat repository that receives mappers, a Realm provider, and city, abonement and version
 * sources through its constructor. The only query logic shown narrows a Realm query to records
 * whose cityId matches the authorized city's id.
 */
package unnamed;

import io.realm.RealmQuery;

import javax.inject.Provider;

import ru.galnelio.data.mapper.parkomat.ParkomatCommonToEntityMapper;
import ru.galnelio.data.mapper.parkomat.ParkomatRealmToEntityMapper;

public final class ParkomatQueryBuilder implements ParkomatRepository {
    public final EntityProviderWrapper component;
    public final ParkomatCommonToEntityMapper commonMapper;
    public final CityRepository cityProvider;
    public final Provider realmProvider;
    public final ParkomatRealmToEntityMapper realmMapper;
    public final AbonementSource preferences;
    public final AppVersionRepository sessionHolder;

    public ParkomatQueryBuilder(EntityProviderWrapper entityProviderWrapper, Provider provider, ParkomatCommonToEntityMapper parkomatCommonToEntityMapper, ParkomatRealmToEntityMapper parkomatRealmToEntityMapper, AbonementSource source, AppVersionRepository appVersionRepository, CityRepository cityRepository) {
        this.component = entityProviderWrapper;
        this.realmProvider = provider;
        this.commonMapper = parkomatCommonToEntityMapper;
        this.realmMapper = parkomatRealmToEntityMapper;
        this.preferences = source;
        this.sessionHolder = appVersionRepository;
        this.cityProvider = cityRepository;
    }

    public final RealmQuery filterByCity(RealmQuery realmQuery) {
        // and() appends this condition to any already on the query. Realm's like treats ? and * as
        // wildcards, so an id without them must match the whole cityId value.
        return realmQuery.and().like("cityId", this.cityProvider.getAuthorizedCity().getCityId());
    }
}
