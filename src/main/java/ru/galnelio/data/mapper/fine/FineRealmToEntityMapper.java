/*
 * Builds a Fine entity from a stored FineRealm. Identifiers, texts and the provider are copied,
 * and the status and type strings go through FineStatus.fromString and FineType.fromString. The
 * cost goes to the injected cost mapper, and stored Long timestamps become Joda DateTime values
 * read as milliseconds since the epoch. A null input yields an empty Fine rather than null.
 */
package ru.galnelio.data.mapper.fine;

import javax.inject.Inject;

import ru.galnelio.data.model.fine.FineRealm;
import ru.galnelio.data.model.fine.ViolationRealm;
import ru.galnelio.domain.entity.fine.Fine;
import ru.galnelio.domain.entity.fine.FinePayer;
import ru.galnelio.domain.entity.fine.FineStatus;
import ru.galnelio.domain.entity.fine.FineType;
import ru.galnelio.domain.entity.fine.Violation;

import unnamed.ActionHandler2;
import org.joda.time.DateTime;

public class FineRealmToEntityMapper extends ActionHandler2 {

  public final FineCostRealmToEntityMapper costMapper;
//region Constructor
  @Inject public FineRealmToEntityMapper(FineCostRealmToEntityMapper costMapper, FineDiscountRealmToEntityMapper discountMapper) {
    this.costMapper = costMapper;
  }
//endregion

//region Overrides
  /** The mapping that the data providers call, on whatever they hold. */
  @Override
  public final Object map(Object arg) {
      return apply((FineRealm) arg);
  }

  public final Fine apply(FineRealm fineRealm) {
    Fine result = new Fine();
    if (fineRealm != null){
      result.setUin(fineRealm.getUin());
      result.setVrp(fineRealm.getVrp());
      result.setSts(fineRealm.getSts());
      result.setDriverLicenseNumber(fineRealm.getDriverLicenseNumber());
      // Checked first because toCost would turn null into an empty Cost; this way a fine without a
      // stored cost keeps its cost unset.
      if (fineRealm.getCost() != null)
      result.setCost(costMapper.toCost(fineRealm.getCost()));
      result.setStatus(FineStatus.fromString(fineRealm.getStatus()));
      // Joda reads a null instant as the current time, so the paid and sign dates are only set
      // when stored instead of becoming now.
      final Long paidDate = fineRealm.getPaidDate();
        if (paidDate != null)
          result.setPaidDate(new DateTime(paidDate));
      final Long signDate = fineRealm.getSignDate();
        if (signDate != null)
         result.setSignDate(new DateTime(signDate));
      result.setType(FineType.fromString(fineRealm.getType()));
      result.setTitle(fineRealm.getTitle());
      result.setPhotoUrl(fineRealm.getPhotoUrl());
      result.setDocumentName(fineRealm.getDocumentName());
      result.setSignPlace(fineRealm.getSignPlace());
      result.setOdpsName(fineRealm.getOdpsName());
      // Only the payer's full name is carried over into FinePayer.
      if (fineRealm.getPayer() != null)
        result.setPayer(new FinePayer(fineRealm.getPayer().getFullName()));
      // Same guard as for the paid date: a missing apply date leaves it unset.
      if (fineRealm.getApplyDate() != null)
        result.setApplyDate(new DateTime(fineRealm.getApplyDate()));
      if (fineRealm.getViolation() != null){
        ViolationRealm violationRealm = fineRealm.getViolation();
        result.setViolation(
            new Violation(
                new DateTime(violationRealm.getDate()),
                new DateTime(violationRealm.getStart()),
                new DateTime(violationRealm.getEnd()),
                violationRealm.getPlace(),
                violationRealm.getLongitude(),
                violationRealm.getLatitude()));
      }

      result.setProvider(fineRealm.getProvider());
    }
    return result;
  }
//endregion
}
