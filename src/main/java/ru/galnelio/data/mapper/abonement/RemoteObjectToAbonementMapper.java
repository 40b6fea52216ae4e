/*
 * Builds a new Abonement and copies only the id from the RemoteObject. A null input gives an
 * Abonement with no fields set.
 */
package ru.galnelio.data.mapper.abonement;

import javax.inject.Inject;

import ru.galnelio.data.model.common.RemoteObject;
import ru.galnelio.domain.entity.abonement.Abonement;

import unnamed.ActionHandler;

public class RemoteObjectToAbonementMapper extends ActionHandler<RemoteObject, Abonement> {
	@Inject
	public RemoteObjectToAbonementMapper() {
	}

	@Override
	public final Abonement handleAction(RemoteObject object) {
		Abonement abonement = new Abonement();

		if (object != null) {
			abonement.setId(object.getId());
		}

		return abonement;
	}
}
