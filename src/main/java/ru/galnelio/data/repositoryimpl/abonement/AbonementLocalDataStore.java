/*
 * Parses JSON text and saves it as AbonementRealm data through the injected LocalService. Each
 * value first goes through AbonementJsonTransformer, then to RealmProvider, which stores a single
 * object or a whole array.
 */
package ru.galnelio.data.repositoryimpl.abonement;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.abonement.AbonementRealm;
import ru.galnelio.data.transformer.AbonementJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

public class AbonementLocalDataStore extends LocalDataStore {

  /**
   * Also passed to the superclass; store() requires it to be a RealmProvider, otherwise the casts
   * throw ClassCastException.
   */
  public final LocalService database;
  public final AbonementJsonTransformer jsonTransformer;

  @Inject
  public AbonementLocalDataStore(LocalService database, AbonementJsonTransformer jsonTransformer) {
    super(database);
    this.database = database;
    this.jsonTransformer = jsonTransformer;
  }

  @Override
  public final void store(String data) throws JSONException {
    Object json = new JSONTokener(data).nextValue();
    if (json instanceof JSONObject) {
      jsonTransformer.convertJsonObject((JSONObject) json);
      ((RealmProvider) database).storeObject(AbonementRealm.class, (JSONObject) json).execute();
    } else if (json instanceof JSONArray) {
      jsonTransformer.convertJsonArray((JSONArray) json);
      ((RealmProvider) database).storeArray(AbonementRealm.class, (JSONArray) json).execute();
    }
  }

}
