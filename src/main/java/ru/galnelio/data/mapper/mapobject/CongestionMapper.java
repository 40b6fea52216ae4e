/*
 * Parses a congestion JSON string into a Congestion through a JsonResultHandler bound to that
 * class. map casts its input to String and delegates to this parser.
 */
package ru.galnelio.data.mapper.mapobject;

import java.io.IOException;

import javax.inject.Inject;

import ru.galnelio.domain.entity.mapobject.Congestion;

import unnamed.ActionHandler2;
import unnamed.JsonResultHandler;

public class CongestionMapper extends ActionHandler2 {

    @Inject
    public CongestionMapper() {

    }

    public static Congestion parseCongestion(String congestionJson) {
        Congestion result = null;

        if (congestionJson != null) {
            JsonResultHandler objectResultHandler = new JsonResultHandler(Congestion.class);
            try {
                // A parse IOException is printed and swallowed, so null input and unparsable input
                // both give null.
                result = (Congestion) objectResultHandler.handleResult(congestionJson);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public final Object map(Object real) {
        return parseCongestion((String) real);
    }
}
