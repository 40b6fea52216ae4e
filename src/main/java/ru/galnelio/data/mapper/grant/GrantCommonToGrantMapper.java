/*
 * Converts a GrantCommon into a new Grant that carries only its id. A null input still yields a
 * fresh Grant with no id set, not null.
 */
package ru.galnelio.data.mapper.grant;

import javax.inject.Inject;

import ru.galnelio.data.model.grant.GrantCommon;
import ru.galnelio.domain.entity.grant.Grant;

import unnamed.ActionHandler2;

public class GrantCommonToGrantMapper extends ActionHandler2 {

    @Override
    public final Object map(Object real) {
        Grant result;
        GrantCommon grantCommon = (GrantCommon) real;

        result = new Grant();
        if (grantCommon != null){
            result.setId(grantCommon.getId());
        }
        return result;
    }

    @Inject
    public GrantCommonToGrantMapper(){}
}
