/*
 * Copies a stored UserDocumentRealm's id, number and type into a new UserDocument. The type string
 * is converted with UserDocumentType.fromString. A null input gives an empty UserDocument, never
 * null.
 */
package ru.galnelio.data.mapper.userdocuments;

import javax.inject.Inject;

import ru.galnelio.data.model.userdocument.UserDocumentRealm;
import ru.galnelio.domain.entity.userdocument.UserDocument;
import ru.galnelio.domain.entity.userdocument.UserDocumentType;

import unnamed.ActionHandler2;

public class UserDocumentRealmToEntityMapper extends ActionHandler2 {

    @Inject
    public UserDocumentRealmToEntityMapper() {
    }

    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        // Any argument that is not a UserDocumentRealm makes this cast throw ClassCastException.
        return map((UserDocumentRealm) arg);
    }

    public final UserDocument map(UserDocumentRealm val) {
        UserDocument entity = new UserDocument();
        if (val != null) {
            entity.setId(val.getId());
            entity.setType(UserDocumentType.fromString(val.getType()));
            entity.setNumber(val.getNumber());
        }
        return entity;
    }
}
