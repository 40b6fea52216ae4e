/*
 * Stores and reads key-value data through SharedPreferences, keeping maps as JSON text that a
 * Jackson ObjectMapper writes and parses. Most calls use the preferences held in store.target,
 * while putStringInFile writes to preferences chosen by a file name. Each write opens an editor,
 * sets one entry and calls apply, which updates the in-memory preferences at once, so a later read
 * in the same process sees the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.introspect.VisibilityChecker;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LocalStorageImpl implements LocalStorageService {
    /**
     * All instances share this field, and each constructor call replaces it, so putMap and getMap
     * use the mapper from the latest construction.
     */
    public static ObjectMapper mapper;

    public final PreferencesRef store;
    public final Context context;


    public LocalStorageImpl(PreferencesRef store, Context context) {
        this.store = store;
        this.context = context;

        mapper = new ObjectMapper();
        // Lets getMap read JSON that has properties with no matching field, instead of failing on
        // them.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        VisibilityChecker<?> visibilityChecker = mapper.getSerializationConfig().getDefaultVisibilityChecker();

        // Fields of any visibility are written and filled directly, while getters, is-getters,
        // setters and creators are ignored, so a value's JSON follows its fields alone.
        visibilityChecker = visibilityChecker.withFieldVisibility(JsonAutoDetect.Visibility.ANY);
        visibilityChecker = visibilityChecker.withGetterVisibility(JsonAutoDetect.Visibility.NONE);
        visibilityChecker = visibilityChecker.withSetterVisibility(JsonAutoDetect.Visibility.NONE);
        visibilityChecker = visibilityChecker.withIsGetterVisibility(JsonAutoDetect.Visibility.NONE);
        visibilityChecker = visibilityChecker.withCreatorVisibility(JsonAutoDetect.Visibility.NONE);

        mapper.setVisibilityChecker(visibilityChecker);
    }

    @Override
    public void putStringInFile(String key, String value, String file) {
        // Unlike the other writers, this uses the preferences that PreferencesUtils picks for
        // file, not store.target.
        SharedPreferences.Editor editor = PreferencesUtils.getPreferences(context, file).edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public void putInt(int value, String key) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.target).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.target).edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.target).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void putLong(long value, String key) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.target).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return ((SharedPreferences) store.target).getBoolean(key, defaultValue);
    }

    @Override
    public long getLong(String key) {
        // Returns 0 when the key is absent, so a missing value and a stored 0 look the same.
        return ((SharedPreferences) store.target).getLong(key, 0);
    }

    @Override
    public String getString(String key, String defaultValue) {
        if (store.target == null) {
            return null;
        } else {
            return ((SharedPreferences) store.target).getString(key, defaultValue);
        }
    }

    @Override
    public void putMap(String key, HashMap map) {
        try {
            String value = mapper.writeValueAsString(map);
            // Stores the JSON under key only when serialization gives non-empty text; for example,
            // a map from a to 1 is written as {"a":1}. If serialization fails, the error is
            // printed and the earlier entry stays as it was.
            if (value != null && !value.isEmpty()) {
                putString(key, value);
            }
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void putStringSet(String key, HashSet set) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.target).edit();
        editor.putStringSet(key, set);
        editor.apply();
    }

    @Override
    public void remove(String key) {
        SharedPreferences.Editor editor = ((SharedPreferences) store.target).edit();
        editor.remove(key);
        editor.apply();
    }

    @Override
    public HashMap getMap(Class keyClass, String key, Class valueClass) {
        HashMap map = new HashMap();

        String value = getString(key, "");

        // An absent key reads as the empty default and gives an empty map. A parse failure also
        // returns the empty map, because map is replaced only when parsing succeeds.
        if (!value.isEmpty()) {
            try {
                map = mapper.readValue(value, TypeFactory.defaultInstance().constructMapType(HashMap.class, keyClass, valueClass));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return map;
    }

    @Override
    public HashSet getStringSet(String key) {
        HashSet result = new HashSet<String>();

        // A missing key gives null. Otherwise the stored set is copied, so callers can change the
        // result without touching the set that SharedPreferences holds.
        Set<String> set = ((SharedPreferences) store.target).getStringSet(key, null);
        if (set != null) {
            result.addAll(set);
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public void addToStringSet(String key, String value) {
        if (!((SharedPreferences) store.target).contains(key)) {
            putStringSet(key, new HashSet<String>());
        }

        // The stored set is copied before value is added, and the copy is written back as a new
        // set; adding a value already present leaves the contents unchanged.
        Set<String> stringSet = ((SharedPreferences) store.target).getStringSet(key, new HashSet<String>());
        HashSet hashSet = new HashSet<>(stringSet);
        hashSet.add(value);
        putStringSet(key, hashSet);
    }

}
