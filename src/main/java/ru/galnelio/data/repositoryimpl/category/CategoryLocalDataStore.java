/*
 * Saves category JSON from the server into Realm as CategoryRealm rows. store parses the text and
 * sends a lone object or an array through the transformer. It then saves the rewritten JSON with
 * the RealmProvider call that execute() runs.
 */
package ru.galnelio.data.repositoryimpl.category;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import ru.galnelio.data.model.category.CategoryRealm;
import ru.galnelio.data.transformer.CategoryExtractChildrenJsonTransformer;
import ru.galnelio.dataprovider_realm.LocalDataStore;

import unnamed.LocalService;
import unnamed.RealmProvider;

/**
 * {@link LocalDataStore} for map object categories: the server's JSON, rewritten by {@link CategoryExtractChildrenJsonTransformer}, saved as
 * {@link CategoryRealm}.
 */
public class CategoryLocalDataStore extends LocalDataStore {

    public final LocalService realm;
    public final CategoryExtractChildrenJsonTransformer transformer;

    @Inject
    public CategoryLocalDataStore(LocalService localService, CategoryExtractChildrenJsonTransformer transformer) {
        super(localService);
        this.realm = localService;
        this.transformer = transformer;
    }

    /**
     * Saves one object or an array of them; any other JSON value is ignored.
     */
    @Override
    public final void store(String json) throws JSONException {
        // nextValue reads only the first JSON value in the text. Malformed text throws
        // JSONException to the caller. A bare string, number or null matches neither branch, so
        // nothing is saved.
        Object object = new JSONTokener(json).nextValue();
        if (object instanceof JSONObject) {
            // The cast to RealmProvider throws ClassCastException if the injected LocalService is
            // of another kind.
            JSONObject jsonObject = transformer.transformObject((JSONObject) object);
            ((RealmProvider) realm).saveObject(CategoryRealm.class, jsonObject)
                    .execute();
        } else if (object instanceof JSONArray) {
            JSONArray jsonArray = transformer.transformArray((JSONArray) object);
            ((RealmProvider) realm).saveArray(CategoryRealm.class, jsonArray)
                    .execute();
        }
    }
}
