/*
 * Defines nothing beyond an empty constructor that the injector can call.
 */
package ru.galnelio.data.mapper.config;

import javax.inject.Inject;

public class FeaturesJsonMapper {

//region Constructor
  @Inject public FeaturesJsonMapper(){}
//endregion
}
