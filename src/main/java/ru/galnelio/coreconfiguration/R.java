package ru.galnelio.coreconfiguration;

/**
 * Wrapper for app resources.
 */
public final class R {

    private R() {
        // Hide constructor.
    }

}
