/*
 * Turns a duration string into a Duration through ObjectResultHandler. The result is null for a
 * null input or when the handler throws IOException. The static parseDuration lets callers use it
 * without an injected instance.
 */
package ru.galnelio.data.mapper.abonement;

import java.io.IOException;

import javax.inject.Inject;

import ru.galnelio.domain.entity.abonement.Duration;

import unnamed.ActionHandler;
import ru.galnelio.dataprovider_realm.ObjectResultHandler;

public class DurationJsonToEntityMapper extends ActionHandler<String, Duration> {
	@Inject
	public DurationJsonToEntityMapper() {}

	@Override
	public final Duration handleAction(String durationJson) {
		return parseDuration(durationJson);
	}

	public static Duration parseDuration(String durationJson) {
		Duration abonementDuration = null;

		if (durationJson != null) {
			try {
				abonementDuration = new ObjectResultHandler<>(Duration.class)
						.handleResult(durationJson);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return abonementDuration;
	}
}
