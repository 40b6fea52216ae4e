package ru.galnelio.domain.usecase.city;

import javax.inject.Inject;

import ru.galnelio.domain.entity.config.city.City;
import unnamed.CityRepository;
import unnamed.UseCase;

/**
 * Reads the city the user is signed in to from the city repository. Callers read it under
 * several names (getAuthorizedCity, getCity, execute, authorizedCity); each returns the same city.
 */
public class GetAuthorizedCityUseCase extends UseCase {

    public final CityRepository cityRepository;

    @Inject
    public GetAuthorizedCityUseCase(CityRepository cityRepository) {
        this.cityRepository = cityRepository;
    }

    public City getAuthorizedCity() {
        return cityRepository.getAuthorizedCity();
    }

    public City authorizedCity() {
        return getAuthorizedCity();
    }

    public City getCity() {
        return getAuthorizedCity();
    }

    public City execute() {
        return getAuthorizedCity();
    }

    /** The Kotlin callers write getAuthorizedCityUseCase(). */
    public City invoke() {
        return getAuthorizedCity();
    }
}
