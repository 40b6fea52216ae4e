/*
 * Keeps the injected CityRepository in the public final field jsonConverter, assigned once by the
 * injecting constructor.
 */
package ru.galnelio.data.mapper.category;

import javax.inject.Inject;

import unnamed.CityRepository;

public class CategoriesToJsonMapper {

  public final CityRepository jsonConverter;

//region Constructor
  @Inject public CategoriesToJsonMapper(final CityRepository jsonConverter){
    this.jsonConverter = jsonConverter;
  }
//endregion
}
