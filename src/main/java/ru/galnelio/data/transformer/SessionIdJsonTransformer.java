/*
 * Adds the session id held in the public sessionId field to a JSON object in place, when one has
 * been assigned.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonObjectTransformer;

public class SessionIdJsonTransformer extends JsonObjectTransformer {

    /**
     * -1 means no session: assign this before calling convertJsonObject, or the key is not
     * written.
     */
    public long sessionId = -1;

    @Inject
    public SessionIdJsonTransformer() {
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObj) {
        try {
            if (sessionId != -1) {
                jsonObj.put("sessionId", sessionId);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }

        return jsonObj;
    }
}
