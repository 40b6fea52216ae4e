/* Stand-in for Realm: import of model objects from JSON (org.json objects, text, streams and android.util.JsonReader). Keys name the fields; nested objects and arrays fill links and lists; with update, an object whose primary key is stored keeps the fields the JSON does not name. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonImport {
    private JsonImport() {
    }

    static <E extends RealmModel> E importObject(Realm realm, Class<E> clazz, JSONObject json, boolean update) throws JSONException {
        MemoryStore store = realm.store;
        ModelClass model = ModelClass.of(clazz);
        if (model.primaryKey != null) {
            String pk = model.primaryKey.getName();
            if (!json.has(pk)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + pk + "'.");
            }
            Object key = json.isNull(pk) ? null : Values.convert(json.get(pk), model.primaryKey.getType());
            RealmModel existing = store.findByPrimaryKey(model, key);
            if (existing != null) {
                if (!update) {
                    throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
                }
                apply(realm, existing, json, update);
                store.modCount++;
                realm.touched().add(model.type);
                @SuppressWarnings("unchecked") E found = (E) existing;
                return found;
            }
        }
        E fresh = model.newInstance();
        apply(realm, fresh, json, update);
        return store.copyIn(fresh, update, new IdentityHashMap<>(), realm.touched());
    }

    /** Sets each field that the JSON names. */
    private static void apply(Realm realm, Object target, JSONObject json, boolean update) throws JSONException {
        ModelClass model = ModelClass.of(target);
        for (Field f : model.fields) {
            String name = f.getName();
            if (!json.has(name) || f == model.primaryKey && ModelClass.get(f, target) != null && realm.store.contains(target)) {
                continue;
            }
            Class<?> type = f.getType();
            if (json.isNull(name)) {
                if (type.isPrimitive()) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '" + name + "' to null.");
                }
                ModelClass.set(f, target, ModelClass.isList(f) ? new RealmList<>() : null);
                continue;
            }
            Object raw = json.get(name);
            if (ModelClass.isModel(type)) {
                @SuppressWarnings("unchecked") Class<? extends RealmModel> linked = (Class<? extends RealmModel>) type;
                ModelClass.set(f, target, importObject(realm, linked, json.getJSONObject(name), update));
            } else if (ModelClass.isList(f)) {
                JSONArray array = json.getJSONArray(name);
                Class<?> element = ModelClass.elementType(f);
                RealmList<Object> list = new RealmList<>();
                for (int i = 0; i < array.length(); i++) {
                    if (ModelClass.isModel(element)) {
                        @SuppressWarnings("unchecked") Class<? extends RealmModel> linked = (Class<? extends RealmModel>) element;
                        list.add(importObject(realm, linked, array.getJSONObject(i), update));
                    } else {
                        list.add(array.isNull(i) ? null : Values.convert(array.get(i), element));
                    }
                }
                ModelClass.set(f, target, list);
            } else {
                ModelClass.set(f, target, Values.convert(raw, type));
            }
        }
    }

    static <E extends RealmModel> void importArray(Realm realm, Class<E> clazz, JSONArray array, boolean update) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            importObject(realm, clazz, array.getJSONObject(i), update);
        }
    }

    static String read(InputStream in) {
        Scanner scanner = new Scanner(new InputStreamReader(in, StandardCharsets.UTF_8)).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    /** The next value of a JsonReader as org.json values. */
    static Object readValue(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        try {
            switch (token) {
                case BEGIN_OBJECT: {
                    JSONObject o = new JSONObject();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        o.put(reader.nextName(), readValue(reader));
                    }
                    reader.endObject();
                    return o;
                }
                case BEGIN_ARRAY: {
                    JSONArray a = new JSONArray();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        a.put(readValue(reader));
                    }
                    reader.endArray();
                    return a;
                }
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return JSONObject.NULL;
                case NUMBER: {
                    String n = reader.nextString();
                    if (n.contains(".") || n.contains("e") || n.contains("E")) {
                        return Double.parseDouble(n);
                    }
                    return Long.parseLong(n);
                }
                default:
                    return reader.nextString();
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
