package ru.galnelio.domain.usecase.city;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.Single;

import ru.galnelio.domain.entity.config.city.City;
import unnamed.CityRepository;
import unnamed.UseCase;

/**
 * The authorized city as a stream: {@link #getActualCity()} gives the city at subscription time,
 * {@link #buildUseCaseObservable()} follows every later change of the authorized city.
 */
public class GetActualCityUseCase extends UseCase {

    public final CityRepository cityRepository;

    @Inject
    public GetActualCityUseCase(CityRepository cityRepository) {
        this.cityRepository = cityRepository;
    }

    /** Emits the authorized city read when a subscriber comes. */
    public Single<City> getActualCity() {
        return Single.create(emitter -> emitter.onSuccess(cityRepository.getAuthorizedCity()));
    }

    public Observable<City> buildUseCaseObservable() {
        return cityRepository.observeAuthorizedCity();
    }

    public Observable<City> executeDefault() {
        return buildUseCaseObservable();
    }
}
