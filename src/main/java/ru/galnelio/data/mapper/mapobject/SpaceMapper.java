/*
 * Parses a spaces JSON string into a Spaces object through a JsonResultHandler bound to that
 * class. map casts its input to String and delegates to this parser.
 */
package ru.galnelio.data.mapper.mapobject;

import java.io.IOException;

import javax.inject.Inject;

import ru.galnelio.domain.entity.mapobject.Spaces;

import unnamed.ActionHandler2;
import unnamed.JsonResultHandler;

public class SpaceMapper extends ActionHandler2 {

    @Inject
    public SpaceMapper() {

    }

    public static Spaces parseSpaces(String spacesJson){
        Spaces result = null;

        if (spacesJson != null) {
            JsonResultHandler objectResultHandler = new JsonResultHandler(Spaces.class);
            try {
                // An IOException is printed and swallowed, so null input and unparsable input both
                // yield null.
                result = (Spaces) objectResultHandler.handleResult(spacesJson);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public final Object map(Object real) {
        return parseSpaces((String) real);
    }
}
