/*
 * Parses a reservation JSON response, upserts it as ReservationRealm rows and then signals the
 * home screen widget. A single object or an array is converted in place by
 * ReservationJsonTransformer and stored. After either branch, an explicit broadcast is sent to the
 * widget provider class through the Context held by the widget repository.
 */
package ru.galnelio.data.repositoryimpl.reservation;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.reservation.ReservationRealm;
import ru.galnelio.data.transformer.ReservationJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase;

import unnamed.LocalService;
import unnamed.RealmProvider;
import unnamed.WidgetUpdater;

/**
 * {@link LocalDataStore LocalDataStore} for Reservation
 */
public class ReservationLocalDataStore extends LocalDataStore {
    public final LocalService realmProvider;
    public final ReservationJsonTransformer jsonTransformer;
    /**
     * Used only to reach the widget repository; its getWidgetRepository result is cast to
     * WidgetUpdater, so a different repository type would throw ClassCastException at the end of
     * store.
     */
    public final UpdateWidgetDataUseCase widgetUpdater;

    @Inject
    public ReservationLocalDataStore(LocalService realmProvider,
                                     ReservationJsonTransformer jsonTransformer,
                                     UpdateWidgetDataUseCase widgetUpdater) {
        super(realmProvider);

        this.realmProvider = realmProvider;
        this.jsonTransformer = jsonTransformer;
        this.widgetUpdater = widgetUpdater;
    }

    /**
     * The broadcast below also runs when the top-level value is neither object nor array, but not
     * when parsing throws JSONException, since the exception leaves before it.
     */
    @Override
    public final void store(String response) throws JSONException {
        Object obj = new JSONTokener(response).nextValue();

        if (obj instanceof JSONObject) {

            JSONObject object = (JSONObject) obj;
            jsonTransformer.convertJsonObject(object);
            ((RealmProvider) realmProvider).insertOrUpdate(ReservationRealm.class, object)
                    .execute();

        } else if (obj instanceof JSONArray) {

            JSONArray array = (JSONArray) obj;
            jsonTransformer.convertJsonArray(array);
            ((RealmProvider) realmProvider).insertOrUpdateAll(ReservationRealm.class, array)
                    .execute();

        }

        // Notify the home screen widget that reservation data changed
        WidgetUpdater updater = (WidgetUpdater) widgetUpdater.getWidgetRepository();
        Context context = updater.context;
        // The intent names its target component, so only WidgetUpdater.widgetProviderClass
        // receives it.
        context.sendBroadcast(new Intent(context, WidgetUpdater.widgetProviderClass));
    }
}
