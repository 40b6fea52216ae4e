package ru.galnelio.data.mapper.fine;

import javax.inject.Inject;

import ru.galnelio.data.model.fine.FineCommon;
import ru.galnelio.domain.entity.fine.Fine;

import unnamed.ActionHandler2;

/**
 * Copies only the UIN; other Fine fields keep their defaults.
 */
public class FineCommonToFineMapper extends ActionHandler2 {

//region Constructor
    @Inject public FineCommonToFineMapper(){
    }
//endregion

//region Overrides
    /** The mapping that the data providers call, on whatever they hold. */
    @Override
    public final Object map(Object arg) {
        return apply((FineCommon) arg);
    }

    public final Fine apply(FineCommon fineCommon) {
        Fine result = new Fine();
        if (fineCommon != null)
            result.setUin(fineCommon.getUin());
        return result;
    }
//endregion
}
