/*
 * Converts a stored fine cost into a Cost entity holding the paid, rest and total sums, and passes
 * any nested discount to the injected discount mapper. map and apply both route into toCost, which
 * FineRealmToEntityMapper also calls directly for a fine's cost.
 */
package ru.galnelio.data.mapper.fine;

import javax.inject.Inject;

import ru.galnelio.data.model.fine.FineCostRealm;
import ru.galnelio.domain.entity.fine.Cost;

import unnamed.ActionHandler2;

public class FineCostRealmToEntityMapper extends ActionHandler2 {
  public final FineDiscountRealmToEntityMapper discountMapper;

//region Constructor
  @Inject public FineCostRealmToEntityMapper(FineDiscountRealmToEntityMapper discountMapper) {
    this.discountMapper = discountMapper;
  }
//endregion

//region Overrides
  /** The mapping that the data providers call, on whatever they hold. */
  @Override
  public final Object map(Object arg) {
      return apply((FineCostRealm) arg);
  }

  public final Cost apply(FineCostRealm fineCostRealm) {
    return toCost(fineCostRealm);
  }
//endregion

//region Conversion
  public final Cost toCost(FineCostRealm fineCostRealm) {
    Cost cost = new Cost();
    // A null input gives an empty Cost rather than null.
    if (fineCostRealm != null) {
      cost.setPaidSum(fineCostRealm.getPaidSum());
      cost.setRestSum(fineCostRealm.getRestSum());
      cost.setTotalSum(fineCostRealm.getTotalSum());
      // Without a stored discount, the Cost keeps its default discount.
      if (fineCostRealm.getDiscount() != null)
        cost.setDiscount(discountMapper.toDiscount(fineCostRealm.getDiscount()));
    }

    return cost;
  }
//endregion
}
