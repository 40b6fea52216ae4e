/*
 * Names when a plan starts and parses the three accepted texts back to constants.
 */
package ru.galnelio.domain.entity.abonement;

public enum StartType {

	FROM_TODAY("fromToday"),
	FROM_TOMORROW("fromTomorrow"),
	YESTERDAY_ONLY("yesterdayOnly");

	private final String text;

	private StartType(String text) {
		this.text = text;
	}

	/**
	 * Exact, case-sensitive match on fromToday, fromTomorrow or yesterdayOnly; other text throws
	 * RuntimeException, and null throws NullPointerException.
	 */
	public static StartType fromString(String text) {
		switch(text) {
			case "fromToday": {
				return FROM_TODAY;
			}
			case "fromTomorrow": {
				return FROM_TOMORROW;
			}
			case "yesterdayOnly": {
				return YESTERDAY_ONLY;
			}
		}

		throw new RuntimeException("Unknown StartType");
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
