package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the JSON transformers of the data layer: they rewrite what the server sends into the
 * shape that the Realm models are filled from. A subclass rewrites one object in
 * {@link #convertJsonObject}; an array is rewritten element by element unless the subclass does
 * more in {@link #convertJsonArray}. {@link #transformObject} and {@link #transformArray} do the same
 * but leave the result in the object or array that they were given.
 */
public abstract class JsonTransformer {

    public JSONObject convertJsonObject(JSONObject jsonObject) {
        return jsonObject;
    }

    /**
     * Converts every element that is an object; an element that fails is logged and left as it was.
     */
    public JSONArray convertJsonArray(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                Object item = jsonArray.get(i);
                if (item instanceof JSONObject) {
                    jsonArray.put(i, convertJsonObject((JSONObject) item));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Converts the object and leaves the result in it (keys the conversion dropped are removed).
     */
    public final JSONObject transformObject(JSONObject jsonObject) {
        JSONObject converted = convertJsonObject(jsonObject);
        if (converted != null && converted != jsonObject) {
            List<String> oldKeys = new ArrayList<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                oldKeys.add(keys.next());
            }
            for (String key : oldKeys) {
                jsonObject.remove(key);
            }
            Iterator<String> newKeys = converted.keys();
            while (newKeys.hasNext()) {
                String key = newKeys.next();
                try {
                    jsonObject.put(key, converted.opt(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonObject;
    }

    /**
     * Converts the array and leaves the result in it.
     */
    public final JSONArray transformArray(JSONArray jsonArray) {
        JSONArray converted = convertJsonArray(jsonArray);
        if (converted != null && converted != jsonArray) {
            while (jsonArray.length() > 0) {
                jsonArray.remove(jsonArray.length() - 1);
            }
            for (int i = 0; i < converted.length(); i++) {
                jsonArray.put(converted.opt(i));
            }
        }
        return jsonArray;
    }
}
