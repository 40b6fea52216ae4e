/*
 * Lists vehicle types, maps them to and from lowercase text, and supplies a fixed sort order
 * through its nested comparator.
 */
package ru.galnelio.domain.entity.account;

import java.util.Comparator;

public enum VehicleType {

	UNKNOWN("unknown"),
	CAR("car"),
	MOTORCYCLE("motorcycle"),
	TRUCK("truck"),
	BUS("bus");

	/**
	 * Orders MOTORCYCLE, then CAR, TRUCK, BUS, then UNKNOWN last. Equal pairs such as MOTORCYCLE
	 * with MOTORCYCLE return 0.
	 */
	public static class VehicleTypeComparator implements Comparator<VehicleType> {

		@Override
		public int compare(VehicleType left, VehicleType right) {
			if (left == right) {
				return 0;
			}

			// Each rank checks left before right, so the first rank that either argument holds
			// decides the result. A null argument falls through like UNKNOWN: it sorts after every
			// named type and ties with UNKNOWN.
			if (left == MOTORCYCLE) {
				return -1;
			}

			if (right == MOTORCYCLE) {
				return 1;
			}

			if (left == CAR) {
				return -1;
			}

			if (right == CAR) {
				return 1;
			}

			if (left == TRUCK) {
				return -1;
			}

			if (right == TRUCK) {
				return 1;
			}

			if (left == BUS) {
				return -1;
			}

			if (right == BUS) {
				return 1;
			}

			return 0;
		}
	}

	private final String text;

	private VehicleType(String text) {
		this.text = text;
	}

	/**
	 * Lowercases first, so CAR and Car both give CAR; null and unrecognised text give UNKNOWN.
	 */
	public static VehicleType fromString(String text) {
		if (text == null) {
			return UNKNOWN;
		}

		switch(text.toLowerCase()) {
			case "car": {
				return CAR;
			}
			case "motorcycle": {
				return MOTORCYCLE;
			}
			case "truck": {
				return TRUCK;
			}
			case "bus": {
				return BUS;
			}
			case "unknown": default: {
				return UNKNOWN;
			}
		}
	}

	/**
	 * Returns the lowercase text, which fromString reads back to the same constant.
	 */
	@Override
	public String toString() {
		return text;
	}
}
