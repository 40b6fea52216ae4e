/*
 * Names the two ways a plan's period is measured and parses them from text.
 */
package ru.galnelio.domain.entity.abonement;

public enum IntervalType {

	DURATION("duration"),
	WORKING_DAYS("workingDays");

	private final String text;

	private IntervalType(String text) {
		this.text = text;
	}

	/**
	 * Matching is case-sensitive; any other text throws RuntimeException, and null throws
	 * NullPointerException.
	 */
	public static IntervalType fromString(String text) {
		switch(text) {
			case "duration": {
				return DURATION;
			}
			case "workingDays": {
				return WORKING_DAYS;
			}
		}

		throw new RuntimeException("Unknown IntervalType");
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
