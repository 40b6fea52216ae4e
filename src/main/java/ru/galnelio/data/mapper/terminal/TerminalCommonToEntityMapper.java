/*
 * Turns a TerminalCommon into a Terminal entity that carries only its id. A null input gives null
 * rather than an empty Terminal.
 */
package ru.galnelio.data.mapper.terminal;

import javax.inject.Inject;

import ru.galnelio.data.model.terminal.TerminalCommon;
import ru.galnelio.domain.entity.terminal.Terminal;

import unnamed.ActionHandler2;

public class TerminalCommonToEntityMapper extends ActionHandler2 {

    @Inject
    public TerminalCommonToEntityMapper() {
    }

    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        // Any argument that is not a TerminalCommon makes this cast throw ClassCastException. A
        // null argument passes the cast and yields null.
        return map((TerminalCommon) arg);
    }

    public final Terminal map(TerminalCommon val) {
        Terminal entity = null;
        if (val != null) {
            entity = new Terminal();
            entity.setId(val.getId());
        }
        return entity;
    }
}
