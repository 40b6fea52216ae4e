package ru.galnelio.data.mapper.common;

import javax.inject.Inject;

import unnamed.ActionHandler2;

/**
 * Casts a raw value to Integer; null passes through as null.
 */
public class IntegerObjectMapper extends ActionHandler2 {

//region Constructor
    @Inject public IntegerObjectMapper(){
    }
//endregion

//region Overrides
    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return apply(arg);
    }

    public final Integer apply(Object o) {
        Integer result = null;
        if (o != null)
            result = (Integer) o;
        return result;
    }
//endregion
}
