/*
 * Turns a vehicles string into a List of Vehicle through ListResultHandler. For a null input or an
 * IOException, the result is an empty ArrayList. AccountRealmToEntityMapper calls it only with
 * non-null strings.
 */
package ru.galnelio.data.mapper.account;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galnelio.dataprovider_realm.ListResultHandler;
import ru.galnelio.domain.entity.account.Vehicle;

import unnamed.ActionHandler;

public class VehiclesJsonToVehiclesMapper extends ActionHandler<String, List<Vehicle>> {
	@Inject
	public VehiclesJsonToVehiclesMapper() {}

	@Override
	public final List<Vehicle> handleAction(String vehiclesJson) {
		List<Vehicle> vehicles = new ArrayList<>();

		if (vehiclesJson != null) {
			try {
				vehicles = new ListResultHandler<>(Vehicle.class).handleResult(vehiclesJson);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return vehicles;
	}
}
