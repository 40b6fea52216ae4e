package ru.galnelio.dataprovider_realm;

public final class R {
    // No instances
    private R() {
    }
}
