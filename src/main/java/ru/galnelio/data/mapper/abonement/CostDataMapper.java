/*
 * An identity mapping: handleAction returns the same Cost instance it receives, unchanged.
 */
package ru.galnelio.data.mapper.abonement;

import javax.inject.Inject;

import ru.galnelio.domain.entity.abonement.Cost;

import unnamed.ActionHandler;

public class CostDataMapper extends ActionHandler<Cost, Cost> {
	@Inject
	public CostDataMapper() {
	}

	@Override
	public final Cost handleAction(Cost cost) {
		return cost;
	}
}
