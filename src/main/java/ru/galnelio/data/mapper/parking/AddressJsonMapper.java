/*
 * Parses an address JSON string into an Address using an ObjectResultHandler typed to Address. map
 * casts its input to String and delegates to this parser.
 */
package ru.galnelio.data.mapper.parking;

import java.io.IOException;

import javax.inject.Inject;

import ru.galnelio.dataprovider_realm.ObjectResultHandler;
import ru.galnelio.domain.entity.mapobject.Address;

import unnamed.ActionHandler2;

public class AddressJsonMapper extends ActionHandler2 {

    @Inject
    public AddressJsonMapper() {

    }

    public static Address parseAddress(String addressJson){
        Address result = null;

        if(addressJson != null) {
            ObjectResultHandler<Address> objectResultHandler = new ObjectResultHandler<>(Address.class);
            try {
                // A parse IOException is printed and swallowed, so callers get null for null input
                // and unparsable input alike.
                result = (Address) objectResultHandler.handleResult(addressJson);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return result;
    }

    @Override
    public final Object map(Object real) {
        return parseAddress((String) real);
    }
}
