/*
 * Carries no fields or methods, just an empty injectable constructor.
 */
package ru.galnelio.data.mapper.config;

import javax.inject.Inject;

public class VehicleTypesJsonMapper {

//region Constructor
  @Inject public VehicleTypesJsonMapper(){
  }
//endregion
}
