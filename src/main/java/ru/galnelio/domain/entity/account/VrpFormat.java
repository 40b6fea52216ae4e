/*
 * Lists plate number formats and maps them to and from lowercase text.
 */
package ru.galnelio.domain.entity.account;

public enum VrpFormat {

	UNKNOWN("unknown"),
	LOCAL("local"),
	FOREIGN("foreign");

	private final String text;

	private VrpFormat(String text) {
		this.text = text;
	}

	/**
	 * Case-insensitive; null or any text other than local or foreign gives UNKNOWN.
	 */
	public static VrpFormat fromString(String text) {
		if (text == null) {
			return UNKNOWN;
		}

		switch(text.toLowerCase()) {
			case "local": {
				return LOCAL;
			}
			case "foreign": {
				return FOREIGN;
			}
			case "unknown": default: {
				return UNKNOWN;
			}
		}
	}

	@Override
	public String toString() {
		return text;
	}
}
