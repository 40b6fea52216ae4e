/*
 * Forwards either of two callbacks to a static helper, casting its two untyped fields to the types
 * that helper needs. onIsEnabledRemote reads first as a CityRemoteRepositoryUnleash and second as
 * a City. onSyncRemoteCity reads first as a JSONObject and second as a CityRemoteRepositoryImpl.
 * An instance therefore fits one callback only; in the other, non-null values of the wrong type
 * throw ClassCastException.
 */
package ru.galnelio.coreconfiguration.city.repository;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.domain.entity.config.city.City;

import unnamed.CompletionEmitter;
import unnamed.Builder3;
import unnamed.Emitter;
import unnamed.EmitterSource;

/**
 * Shared callback holder; what the two fields contain depends on which callback is used.
 */
public final class IsEnabledRemoteEmitter implements Builder3, EmitterSource {
    public final Object first;

    public final Object second;

    public IsEnabledRemoteEmitter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onIsEnabledRemote(Emitter emitter) throws IOException {
        CityRemoteRepositoryUnleash.runIsEnabledRemoteLambda((CityRemoteRepositoryUnleash) this.first, (City) this.second, emitter);
    }

    @Override
    public final void onSyncRemoteCity(CompletionEmitter actionCallback2) throws JSONException {
        CityRemoteRepositoryImpl$syncRemoteCity$1.adaptSyncCityEmitter((JSONObject) this.first, (CityRemoteRepositoryImpl) this.second, actionCallback2);
    }
}
