package ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.domain;

import javax.inject.Inject;

import unnamed.ReportGateway;
import unnamed.UseCase;

/**
 * Use case that sends the payment history report by email through the report gateway.
 */
public class SendReportPaymentHistoryOnEmailUseCase extends UseCase {

    public final ReportGateway reportGateway;

    @Inject
    public SendReportPaymentHistoryOnEmailUseCase(ReportGateway reportGateway) {
        this.reportGateway = reportGateway;
    }
}
