package ru.galnelio.data.mapper.bankcard;

import javax.inject.Inject;

import ru.galnelio.data.model.bankcard.BankCardCommon;
import ru.galnelio.domain.entity.bankcard.BankCard;
import ru.galnelio.domain.entity.payment.PaymentSystem;

import unnamed.ActionHandler2;

/**
 * Copies the card id, number, provider and payment system; a field the server leaves out keeps its default.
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
      // The list shows the server's cards as they come, before the stored ones: their number, system and provider too.
      if (bankCardCommon.number != null) result.setNumber(bankCardCommon.number);
      if (bankCardCommon.provider != null) result.setProvider(bankCardCommon.provider);
      if (bankCardCommon.paymentSystem != null) result.setPaymentSystem(PaymentSystem.Companion.fromString(bankCardCommon.paymentSystem));
    }
    return result;
  }

}
