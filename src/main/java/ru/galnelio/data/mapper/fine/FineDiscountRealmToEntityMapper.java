package ru.galnelio.data.mapper.fine;

import javax.inject.Inject;

import ru.galnelio.data.model.fine.FineDiscountRealm;
import ru.galnelio.domain.entity.fine.Discount;

import unnamed.ActionHandler2;
import org.joda.time.DateTime;

/**
 * Turns a stored fine discount into a Discount value.
 */
public class FineDiscountRealmToEntityMapper extends ActionHandler2 {

  //region Constructor
  @Inject
  public FineDiscountRealmToEntityMapper() {
  }
//endregion

  //region Overrides
  /** The mapping that the data providers call, on whatever they hold. */
  @Override
  public final Object map(Object arg) {
      return apply((FineDiscountRealm) arg);
  }

  public final Discount apply(FineDiscountRealm fineDiscountRealm) {
    return toDiscount(fineDiscountRealm);
  }
//endregion

  //region Conversion
  // An end date of 0 means the discount has no end date
  public static Discount toDiscount(FineDiscountRealm fineDiscountRealm) {
    Discount discount = null;
    if (fineDiscountRealm != null) {
      // For example, getEndDate() of 0 gives a null endDate, while any other value is wrapped in
      // DateTime as is.
      final DateTime endDate = fineDiscountRealm.getEndDate() == 0 ? null : new DateTime(fineDiscountRealm.getEndDate());
      discount = new Discount(fineDiscountRealm.getSum(), fineDiscountRealm.getRation(), endDate);
    }
    return discount;
  }
  //endregion
}
