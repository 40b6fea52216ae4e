/*
 * Parses JSON text and returns its confirmSalt string field.
 */
package ru.galnelio.data.mapper.resorepassword

import javax.inject.Inject

import org.json.JSONObject

import unnamed.AbsTransformer

class ConfirmSaltJsonToStringMapper @Inject constructor() : AbsTransformer<String, String>() {

    override fun transform(json: String): String {
        // Throws JSONException on malformed JSON or a missing key.
        return JSONObject(json).getString("confirmSalt")
    }

}
