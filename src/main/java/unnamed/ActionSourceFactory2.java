/*
 * Builds one of thirty objects on demand: get() switches on the fixed id given at construction,
 * calls the wrapped Provider once, casts its result to the parameter type the chosen constructor
 * needs, and passes it in. Ids 0 to 28 each pick one class, and every other id, negatives
 * included, falls to the default branch. Classes whose simple names repeat across packages, such
 * as the three PayActionSource kinds or the ExitSideEffect kinds, are written with full package
 * names so each case names exactly one type. Each call returns a new object, and nothing is cached
 * between calls.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.GetTicketActionSource;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.actionsource.PayActionSource;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.BuildContentSideEffect;
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.store.sideeffects.ExitSideEffect;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetAccountActionSource;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetConfigActionSource;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.GetSelectedPaymentAccountIdActionSource;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.bindactionsource.GetLegalEntityDriversBindActionSource;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.BuildSectionTariffSideEffect;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.MoveToRefillSideEffect;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.OpenPaymentAccountSideEffect;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.util.DimensionUtil;
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase;
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource.HandleErrorBindActionSource;
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.presentation.store.bindactionsource.ScrollBindActionSource;
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.domain.SendReportPaymentHistoryOnEmailUseCase;
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.bindactionsource.ExitBindActionSource;
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.SuccessEmailReportActionSource;
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.actionsource.TabsErrorActionSource;
import ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects.OpenReportSideEffect;
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionhandler.BackButtonActionHandler;
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionhandler.SelectButtonActionHandler;
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects.BackButtonClickSideEffect;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase;

public final class ActionSourceFactory2 implements ProviderAlias {
    /**
     * Selects the branch in get(); it is final, so one instance always builds the same kind of
     * object.
     */
    public final int id;
    /**
     * Source of the single constructor argument; it is a raw Provider, so each cast is checked
     * only at run time, and a mismatched type throws ClassCastException when get() runs rather
     * than when this object is built.
     */
    public final Provider provider;

    @Override
    public final Object get() {
        // Cases 0 to 3 build classes from the comparking payment package, 4 to 13 from the gated
        // parking package, 14 to 25 from the payment history packages, and 26 onward from the
        // payment methods packages.
        switch (this.id) {
            case 0:
                return new GetTicketActionSource((String) this.provider.get());
            case 1:
                // Cases 1, 7 and 28 build three distinct PayActionSource classes that all take a
                // PayOutputRepository, so one provider type can back any of those ids.
                return new PayActionSource((PayOutputRepository) this.provider.get());
            case 2:
                // Cases 2 and 9 likewise build two different BuildContentSideEffect classes, both
                // from a ResourceManager.
                return new BuildContentSideEffect((ResourceManager) this.provider.get());
            case 3:
                return new ExitSideEffect((ResourceManager) this.provider.get());
            case 4:
                // Cases 4 and 18 build two distinct GetAccountActionSource classes, both fed by a
                // GetAccountLocalUseCase.
                return new GetAccountActionSource((GetAccountLocalUseCase) this.provider.get());
            case 5:
                return new GetConfigActionSource((GetConfigLocalUseCase) this.provider.get());
            case 6:
                // Cases 6, 15, 20 and 23 all expect the provider to yield a Subject.
                return new GetSelectedPaymentAccountIdActionSource((Subject) this.provider.get());
            case 7:
                return new ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.actionsource.PayActionSource((PayOutputRepository) this.provider.get());
            case 8:
                return new GetLegalEntityDriversBindActionSource((GetLegalEntityDriversByIdsLocalUseCase) this.provider.get());
            case 9:
                return new ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.BuildContentSideEffect((ResourceManager) this.provider.get());
            case 10:
                return new BuildSectionTariffSideEffect((DimensionUtil) this.provider.get());
            case 11:
                // This ExitSideEffect takes a PaymentGatedParkingOutput, while the imported ExitSideEffect in
                // case 3 takes a ResourceManager.
                return new ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.ExitSideEffect((PaymentGatedParkingOutput) this.provider.get());
            case 12:
                return new MoveToRefillSideEffect((PaymentGatedParkingOutput) this.provider.get());
            case 13:
                return new OpenPaymentAccountSideEffect((PaymentGatedParkingOutput) this.provider.get());
            case 14:
                // Case 14 returns a GetComParkingPaymentsUseCase, the same type case 16 takes as
                // its argument, while case 21's ScrollBindActionSource takes a
                // PaymentPaginatorHolder instead.
                return new GetComParkingPaymentsUseCase((ComParkingPaymentPaginator) this.provider.get());
            case 15:
                return new HandleErrorBindActionSource((Subject) this.provider.get());
            case 16:
                return new ScrollBindActionSource((GetComParkingPaymentsUseCase) this.provider.get());
            case 17:
                return new SendReportPaymentHistoryOnEmailUseCase((PaymentRepository) this.provider.get());
            case 18:
                return new ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.presentation.store.actionsource.GetAccountActionSource((GetAccountLocalUseCase) this.provider.get());
            case 19:
                return new ExitBindActionSource((EmailReportOutput) this.provider.get());
            case 20:
                return new ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.bindactionsource.HandleErrorBindActionSource((Subject) this.provider.get());
            case 21:
                return new ru.garrotor.fedfeaturepaymenthistory.paymenthistory.internal.presentation.store.bindactionsource.ScrollBindActionSource((PaymentPaginatorHolder) this.provider.get());
            case 22:
                return new SuccessEmailReportActionSource((EmailReportOutput) this.provider.get());
            case 23:
                return new TabsErrorActionSource((Subject) this.provider.get());
            case 24:
                // A third ExitSideEffect class, this one built from a ContainerOutput; case 25
                // uses the same input type.
                return new ru.garrotor.fedfeaturepaymenthistory.paymenthistorycontainer.internal.presentation.store.sideeffects.ExitSideEffect((ContainerOutput) this.provider.get());
            case 25:
                return new OpenReportSideEffect((ContainerOutput) this.provider.get());
            case 26:
                return new BackButtonActionHandler((SelectingPaymentAccountsOutput) this.provider.get());
            case 27:
                return new SelectButtonActionHandler((SelectingPaymentAccountsOutput) this.provider.get());
            case 28:
                return new ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.actionsource.PayActionSource((PayOutputRepository) this.provider.get());
            default:
                // Reached for every id outside 0 to 28, so an out-of-range id does not fail here
                // but yields a BackButtonClickSideEffect, failing only if the provider's value is
                // not a PaymentMethodsOutput.
                return new BackButtonClickSideEffect((PaymentMethodsOutput) this.provider.get());
        }
    }

    /**
     * Neither argument is checked; a null provider surfaces as a NullPointerException on the first
     * get() call.
     */
    public ActionSourceFactory2(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }
}
