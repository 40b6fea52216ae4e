package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.domain;

import javax.inject.Inject;

import unnamed.PaymentRepository;
import unnamed.UseCase;

/**
 * Use case that sends the payment history report by email through the payments repository.
 */
public class SendReportPaymentHistoryOnEmailUseCase extends UseCase {

    public final PaymentRepository repository;

    @Inject
    public SendReportPaymentHistoryOnEmailUseCase(PaymentRepository repository) {
        this.repository = repository;
    }
}
