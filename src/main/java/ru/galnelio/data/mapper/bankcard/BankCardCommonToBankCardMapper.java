package ru.galnelio.data.mapper.bankcard;

import javax.inject.Inject;

import ru.galnelio.data.model.bankcard.BankCardCommon;
import ru.galnelio.domain.entity.bankcard.BankCard;

import unnamed.ActionHandler2;

/**
 * Copies only the card id; every other BankCard field keeps its default.
 */
public class BankCardCommonToBankCardMapper extends ActionHandler2 {
 //region Constructor
  @Inject
  public BankCardCommonToBankCardMapper() {
  }
  //endregion
  /** The mapping that the data providers call, on whatever they hold. */
  @Override
  public final Object map(Object arg) {
      return apply((BankCardCommon) arg);
  }

  public final BankCard apply(BankCardCommon bankCardCommon) {
    BankCard result = new BankCard();
    // A null input yields an empty BankCard, not null.
    if (bankCardCommon != null) {
      result.setId(bankCardCommon.getId());
    }
    return result;
  }

}
