/*
 * Parses a JSON response holding one reservation and upserts it as a ReservationRealm row. Before
 * storing, the object is modified in place by a ParkingIdModifier. That modifier is built from the
 * parking id passed to the constructor.
 */
package ru.galnelio.data.repositoryimpl.reservation;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.reservation.ReservationRealm;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.ParkingIdModifier;
import unnamed.RealmProvider;

/**
 * {@link LocalDataStore LocalDataStore} for Reservation with parkingId field
 */
public class ReservationWithParkingIdLocalDataStore extends LocalDataStore {
    public final LocalService realmProvider;
    public final ParkingIdModifier transformer;

    @Inject
    public ReservationWithParkingIdLocalDataStore(LocalService realmProvider, int parkingId) {
        super(realmProvider);
        this.realmProvider = realmProvider;
        transformer = new ParkingIdModifier(parkingId);
    }

    @Override
    public final void store(String response) throws JSONException {
        Object obj = new JSONTokener(response).nextValue();

        // Only a top-level object is handled; an array or any other value is parsed and then
        // ignored, with nothing stored.
        if (obj instanceof JSONObject) {

            JSONObject object = (JSONObject) obj;
            transformer.convertJsonObject(object);
            ((RealmProvider) realmProvider).insertOrUpdate(ReservationRealm.class, object)
                    .execute();

        }
    }
}
