/*
 * A LocalDataStore for reservation wrapper responses. Its store override rewrites each "_id"
 * substring of the incoming text to "id", so "parking_id" becomes "parkingid".
 */
package ru.galnelio.data.repositoryimpl.reservation;

import javax.inject.Inject;

import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;

/**
 * {@link LocalDataStore LocalDataStore} for Reservation
 */
public class ReservationWrapperLocalDataStore extends LocalDataStore {

    @Inject
    public ReservationWrapperLocalDataStore(LocalService realmProvider) {
        super(realmProvider);
    }

    @Override
    public final void store(String response) {
        response = response.replace("_id", "id");
    }

}
