/*
 * Turns a RemoteObject into a UserDocument with only its id set. Unlike the terminal and zone
 * mappers here, a null input still gives a new, empty UserDocument rather than null.
 */
package ru.galnelio.data.mapper.userdocuments;

import javax.inject.Inject;

import ru.galnelio.data.model.common.RemoteObject;
import ru.galnelio.domain.entity.userdocument.UserDocument;

import unnamed.ActionHandler2;

public class RemoteObjectToUserDocumentMapper extends ActionHandler2 {

    @Inject
    public RemoteObjectToUserDocumentMapper() {
    }

    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return map((RemoteObject) arg);
    }

    public final UserDocument map(RemoteObject val) {
        UserDocument entity = new UserDocument();
        if (val != null) {
            entity.setId(val.getId());
        }
        return entity;
    }
}
