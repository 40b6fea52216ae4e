package ru.galnelio.data.mapper.common;

import javax.inject.Inject;

import unnamed.ActionHandler2;

/**
 * Casts a raw value to String; null passes through as null.
 */
public class StringObjectMapper extends ActionHandler2 {

//region Constructor
    @Inject public StringObjectMapper(){
    }
//endregion

//region Overrides
    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return apply(arg);
    }

    public final String apply(Object o) {
        String result = null;
        if (o != null)
            result = (String) o;
        return result;
    }
//endregion
}
