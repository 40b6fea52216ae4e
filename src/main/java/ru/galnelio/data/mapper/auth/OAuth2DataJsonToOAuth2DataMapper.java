/*
 * Parses a JSON string into an OAuth2Data object for the data providers. map casts its argument to
 * String, so any other type throws ClassCastException, and passes it through apply to fromJson,
 * which reads it with an ObjectResultHandler typed to OAuth2Data.
 */
package ru.galnelio.data.mapper.auth;

import java.io.IOException;

import javax.inject.Inject;

import ru.galnelio.authservice.oauth2service.entity.OAuth2Data;
import ru.galnelio.dataprovider_realm.ObjectResultHandler;

import unnamed.ActionHandler2;

public class OAuth2DataJsonToOAuth2DataMapper extends ActionHandler2 {

//region Constructor
    @Inject public OAuth2DataJsonToOAuth2DataMapper(){
    }
//endregion

//region Overrides
    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return apply((String) arg);
    }

    public final OAuth2Data apply(String jsonData) {
        return fromJson(jsonData);
    }
//endregion

//region Parsing
    public static OAuth2Data fromJson(String json){
        // Built first so that when handleResult throws IOException the caller gets an empty
        // OAuth2Data instead of an exception.
        OAuth2Data authDataRealm = new OAuth2Data();
        try {
            ObjectResultHandler<OAuth2Data> oAuth2DataHandler = new ObjectResultHandler<>(OAuth2Data.class);
            authDataRealm = oAuth2DataHandler.handleResult(json);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return authDataRealm;
    }
//endregion

}
