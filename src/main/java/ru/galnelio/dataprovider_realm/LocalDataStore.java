/*
 * Base class for stores that write data through a LocalService given at construction; each
 * subclass implements store for a parent key.
 */
package ru.galnelio.dataprovider_realm;

import org.json.JSONException;

import unnamed.LocalService;

public abstract class LocalDataStore {
    protected final LocalService localService;

    public LocalDataStore(LocalService service) {
        this.localService = service;
    }

    public abstract void store(String parenyKey) throws JSONException;
}
