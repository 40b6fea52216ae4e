/*
 * Builds one of thirty object types from two injected providers, with switchingId picking which
 * one. Each get() call resolves firstProvider and then secondProvider once, casts the results to
 * the types that id expects and passes them to a new object. Nothing is cached between calls. The
 * raw Provider fields carry no type, so the caller must pair each id with providers of matching
 * types, or the cast throws ClassCastException. Ids 0 to 28 have their own branches, and any other
 * value builds ParkingJsonTransformer.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.corepresentation.mapper.fine.FineMapper;
import ru.galnelio.coreui.adapter.factories.reservation.ReservationPaymentSectionFactory;
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper;
import ru.galnelio.data.mapper.abonement.AbonementJsonToAbonementMapper;
import ru.galnelio.data.mapper.fine.FineCostRealmToEntityMapper;
import ru.galnelio.data.mapper.fine.FineDiscountRealmToEntityMapper;
import ru.galnelio.data.mapper.fine.FineRealmToEntityMapper;
import ru.galnelio.data.mapper.grant.ExpandOptionMapper;
import ru.galnelio.data.mapper.grant.GrantRealmToEntityMapper;
import ru.galnelio.data.mapper.legalentity.JsonToLegalEntityDriverInfoMapper;
import ru.galnelio.data.mapper.legalentity.JsonToLimitSetMapper;
import ru.galnelio.data.mapper.legalentity.LegalEntityDriverRealmToEntityMapper;
import ru.galnelio.data.mapper.mapobject.LocationJsonMapper;
import ru.galnelio.data.mapper.parking.AddressJsonMapper;
import ru.galnelio.data.mapper.parkomat.ParkomatRealmToEntityMapper;
import ru.galnelio.data.mapper.payment.LegalEntityJsonToEntityMapper;
import ru.galnelio.data.mapper.payment.PaidGrantRealmToEntityMapper;
import ru.galnelio.data.mapper.payment.PaymentRealmToEntityMapper;
import ru.galnelio.data.mapper.price.PricesJsonMapper;
import ru.galnelio.data.mapper.reservation.DriverJsonMapper;
import ru.galnelio.data.mapper.reservation.ReservationEntityDataMapper;
import ru.galnelio.data.mapper.reservation.ReservationListEntityDataMapper;
import ru.galnelio.data.mapper.terminal.TerminalRealmToEntityMapper;
import ru.galnelio.data.mapper.zone.ZoneRealmToEntityMapper;
import ru.galnelio.data.repositoryimpl.abonement.AbonementLocalDataStore;
import ru.galnelio.data.repositoryimpl.bankcard.BankCardLocalDataStore;
import ru.galnelio.data.repositoryimpl.comparkingpayment.ComParkingPaymentLocalDataStore;
import ru.galnelio.data.repositoryimpl.config.ConfigLocalDataStore;
import ru.galnelio.data.repositoryimpl.feedback.FeedbackLocalDataStore;
import ru.galnelio.data.repositoryimpl.fine.FineLocalDataStore;
import ru.galnelio.data.repositoryimpl.grant.GrantLocalDataStore;
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityDriverLocalDataStore;
import ru.galnelio.data.repositoryimpl.mapitem.LocationToJsonObjectMapper;
import ru.galnelio.data.repositoryimpl.mapitem.MapBoundsToJsonObjectMapper;
import ru.galnelio.data.repositoryimpl.mapitem.MapItemClusterToJsonObjectMapper;
import ru.galnelio.data.repositoryimpl.mapitem.MapItemParkingToJsonObjectMapper;
import ru.galnelio.data.repositoryimpl.payment.PaymentLocalDataStore;
import ru.galnelio.data.repositoryimpl.reservation.ReservationEndedTodayLocalDataStore;
import ru.galnelio.data.repositoryimpl.reservation.ZoneLocalDataStore;
import ru.galnelio.data.repositoryimpl.user.UserAccountLocalDataStore;
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentLocalDataStore;
import ru.galnelio.data.transformer.AbonementJsonTransformer;
import ru.galnelio.data.transformer.AccountJsonTransformer;
import ru.galnelio.data.transformer.BankCardJsonTransformer;
import ru.galnelio.data.transformer.ComParkingPaymentJsonTransformer;
import ru.galnelio.data.transformer.ConfigJsonTransformer;
import ru.galnelio.data.transformer.DriverItemAndLegalEntityJsonMerger;
import ru.galnelio.data.transformer.FeedbackJsonTransformer;
import ru.galnelio.data.transformer.FineJsonTransformer;
import ru.galnelio.data.transformer.GrantJsonTransformer;
import ru.galnelio.data.transformer.LegalEntityDriverJsonTransformer;
import ru.galnelio.data.transformer.ParkingJsonTransformer;
import ru.galnelio.data.transformer.PaymentJsonTransformer;
import ru.galnelio.data.transformer.ReservationEndedTodayTransformer;
import ru.galnelio.data.transformer.UserDocumentJsonTransformer;
import ru.galnelio.data.transformer.UserJsonTransformer;
import ru.galnelio.data.transformer.VehicleJsonTransformer;
import ru.galnelio.data.transformer.ZoneJsonTransformer;

public final class ProviderMapper implements ProviderAlias {
    /**
     * Its result is the first constructor argument in every branch; the expected type depends on
     * switchingId.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * Fixed at construction; values outside 0 to 28, negatives included, fall to the default
     * branch.
     */
    public final int switchingId;

    /**
     * Stores the providers without calling them; nothing is resolved until get().
     */
    public ProviderMapper(Provider firstProvider, Provider secondProvider, int switchingId) {
        this.switchingId = switchingId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Always uses id 2, so get() returns a PaymentMethodToViewModelMapper and the providers must
     * yield a ResourceManager and then a CurrencyResolver.
     */
    public static ProviderMapper create(Provider firstProvider, Provider secondProvider) {
        return new ProviderMapper(firstProvider, secondProvider, 2);
    }

    /**
     * Returns Object; callers must cast the result to the type built for their id.
     */
    @Override
    public final Object get() {
        // Every branch calls firstProvider.get() before secondProvider.get(), so any work those
        // providers do happens in that order.
        switch (this.switchingId) {
            // Ids 0, 1 and 2 take the same pair, ResourceManager then CurrencyResolver, so one
            // pair of providers can back any of them; only the class built differs.
            case 0: {
                // If the first provider yields something else, this cast throws before the second
                // provider is ever called.
                ResourceManager resourceManager = (ResourceManager) this.firstProvider.get();
                CurrencyResolver currencyResolver = (CurrencyResolver) this.secondProvider.get();
                return new FineMapper(resourceManager, currencyResolver);
            }
            // The id alone decides whether a fine mapper, a section factory or a view-model mapper
            // comes back from these inputs.
            case 1: {
                ResourceManager resourceManager = (ResourceManager) this.firstProvider.get();
                CurrencyResolver currencyResolver = (CurrencyResolver) this.secondProvider.get();
                return new ReservationPaymentSectionFactory(resourceManager, currencyResolver);
            }
            case 2: {
                ResourceManager resourceManager = (ResourceManager) this.firstProvider.get();
                CurrencyResolver currencyResolver = (CurrencyResolver) this.secondProvider.get();
                return new PaymentMethodToViewModelMapper(resourceManager, currencyResolver);
            }
            // Cost mapper first, discount mapper second; swapping the providers fails on the first
            // cast.
            case 3: {
                FineCostRealmToEntityMapper costMapper = (FineCostRealmToEntityMapper) this.firstProvider.get();
                FineDiscountRealmToEntityMapper discountMapper = (FineDiscountRealmToEntityMapper) this.secondProvider.get();
                return new FineRealmToEntityMapper(costMapper, discountMapper);
            }
            // Unlike ids 12 and 28, which take an AbonementJsonTransformer, this id takes an
            // AbonementJsonToAbonementMapper second, so those providers are not interchangeable.
            case 4: {
                ExpandOptionMapper expandOptionMapper = (ExpandOptionMapper) this.firstProvider.get();
                AbonementJsonToAbonementMapper abonementMapper = (AbonementJsonToAbonementMapper) this.secondProvider.get();
                return new GrantRealmToEntityMapper(expandOptionMapper, abonementMapper);
            }
            case 5: {
                JsonToLegalEntityDriverInfoMapper driverInfoMapper = (JsonToLegalEntityDriverInfoMapper) this.firstProvider.get();
                JsonToLimitSetMapper limitSetMapper = (JsonToLimitSetMapper) this.secondProvider.get();
                return new LegalEntityDriverRealmToEntityMapper(driverInfoMapper, limitSetMapper);
            }
            // Ids 6 and 10 take the same pair, AddressJsonMapper then LocationJsonMapper, and
            // differ only in the mapper class built.
            case 6: {
                AddressJsonMapper addressMapper = (AddressJsonMapper) this.firstProvider.get();
                LocationJsonMapper locationMapper = (LocationJsonMapper) this.secondProvider.get();
                return new ParkomatRealmToEntityMapper(addressMapper, locationMapper);
            }
            case 7: {
                PaidGrantRealmToEntityMapper paidGrantMapper = (PaidGrantRealmToEntityMapper) this.firstProvider.get();
                LegalEntityJsonToEntityMapper legalEntityMapper = (LegalEntityJsonToEntityMapper) this.secondProvider.get();
                return new PaymentRealmToEntityMapper(paidGrantMapper, legalEntityMapper);
            }
            // Ids 8 and 9 use the same two types in opposite order: here the merger comes first
            // and the driver mapper second. One provider pair therefore cannot serve both ids.
            case 8: {
                DriverItemAndLegalEntityJsonMerger merger = (DriverItemAndLegalEntityJsonMerger) this.firstProvider.get();
                DriverJsonMapper driverMapper = (DriverJsonMapper) this.secondProvider.get();
                return new ReservationEntityDataMapper(merger, driverMapper);
            }
            // Driver mapper first, merger second, the reverse of id 8.
            case 9: {
                DriverJsonMapper driverMapper = (DriverJsonMapper) this.firstProvider.get();
                DriverItemAndLegalEntityJsonMerger merger = (DriverItemAndLegalEntityJsonMerger) this.secondProvider.get();
                return new ReservationListEntityDataMapper(driverMapper, merger);
            }
            // Inputs identical to id 6; the id alone picks the terminal mapper.
            case 10: {
                AddressJsonMapper addressMapper = (AddressJsonMapper) this.firstProvider.get();
                LocationJsonMapper locationMapper = (LocationJsonMapper) this.secondProvider.get();
                return new TerminalRealmToEntityMapper(addressMapper, locationMapper);
            }
            // LocationJsonMapper is the first argument here but the second in ids 6 and 10.
            case 11: {
                LocationJsonMapper locationMapper = (LocationJsonMapper) this.firstProvider.get();
                PricesJsonMapper pricesMapper = (PricesJsonMapper) this.secondProvider.get();
                return new ZoneRealmToEntityMapper(locationMapper, pricesMapper);
            }
            // The local data stores at ids 12 to 15, 17 to 19, 22 and 24 to 26 take LocalService
            // first and a JSON transformer second.
            case 12: {
                LocalService localService = (LocalService) this.firstProvider.get();
                AbonementJsonTransformer transformer = (AbonementJsonTransformer) this.secondProvider.get();
                return new AbonementLocalDataStore(localService, transformer);
            }
            case 13: {
                LocalService localService = (LocalService) this.firstProvider.get();
                BankCardJsonTransformer transformer = (BankCardJsonTransformer) this.secondProvider.get();
                return new BankCardLocalDataStore(localService, transformer);
            }
            case 14: {
                LocalService localService = (LocalService) this.firstProvider.get();
                ComParkingPaymentJsonTransformer transformer = (ComParkingPaymentJsonTransformer) this.secondProvider.get();
                return new ComParkingPaymentLocalDataStore(localService, transformer);
            }
            case 15: {
                LocalService localService = (LocalService) this.firstProvider.get();
                ConfigJsonTransformer transformer = (ConfigJsonTransformer) this.secondProvider.get();
                return new ConfigLocalDataStore(localService, transformer);
            }
            // With id 23, one of two data-store ids that take the transformer first and
            // LocalService second; wiring them like the other stores fails the first cast.
            case 16: {
                FeedbackJsonTransformer transformer = (FeedbackJsonTransformer) this.firstProvider.get();
                LocalService localService = (LocalService) this.secondProvider.get();
                return new FeedbackLocalDataStore(transformer, localService);
            }
            case 17: {
                LocalService localService = (LocalService) this.firstProvider.get();
                FineJsonTransformer transformer = (FineJsonTransformer) this.secondProvider.get();
                return new FineLocalDataStore(localService, transformer);
            }
            case 18: {
                LocalService localService = (LocalService) this.firstProvider.get();
                GrantJsonTransformer transformer = (GrantJsonTransformer) this.secondProvider.get();
                return new GrantLocalDataStore(localService, transformer);
            }
            case 19: {
                LocalService localService = (LocalService) this.firstProvider.get();
                LegalEntityDriverJsonTransformer transformer = (LegalEntityDriverJsonTransformer) this.secondProvider.get();
                return new LegalEntityDriverLocalDataStore(localService, transformer);
            }
            // Ids 20 and 21 share LocationToJsonObjectMapper then MapBoundsToJsonObjectMapper;
            // they build the cluster variant and the parking variant respectively.
            case 20: {
                LocationToJsonObjectMapper locationMapper = (LocationToJsonObjectMapper) this.firstProvider.get();
                MapBoundsToJsonObjectMapper boundsMapper = (MapBoundsToJsonObjectMapper) this.secondProvider.get();
                return new MapItemClusterToJsonObjectMapper(locationMapper, boundsMapper);
            }
            case 21: {
                LocationToJsonObjectMapper locationMapper = (LocationToJsonObjectMapper) this.firstProvider.get();
                MapBoundsToJsonObjectMapper boundsMapper = (MapBoundsToJsonObjectMapper) this.secondProvider.get();
                return new MapItemParkingToJsonObjectMapper(locationMapper, boundsMapper);
            }
            case 22: {
                LocalService localService = (LocalService) this.firstProvider.get();
                PaymentJsonTransformer transformer = (PaymentJsonTransformer) this.secondProvider.get();
                return new PaymentLocalDataStore(localService, transformer);
            }
            // Transformer first, LocalService second, matching id 16 rather than the other stores.
            case 23: {
                ReservationEndedTodayTransformer transformer = (ReservationEndedTodayTransformer) this.firstProvider.get();
                LocalService localService = (LocalService) this.secondProvider.get();
                return new ReservationEndedTodayLocalDataStore(transformer, localService);
            }
            case 24: {
                LocalService localService = (LocalService) this.firstProvider.get();
                ZoneJsonTransformer transformer = (ZoneJsonTransformer) this.secondProvider.get();
                return new ZoneLocalDataStore(localService, transformer);
            }
            // The UserJsonTransformer taken second here is the first argument of id 27.
            case 25: {
                LocalService localService = (LocalService) this.firstProvider.get();
                UserJsonTransformer transformer = (UserJsonTransformer) this.secondProvider.get();
                return new UserAccountLocalDataStore(localService, transformer);
            }
            case 26: {
                LocalService localService = (LocalService) this.firstProvider.get();
                UserDocumentJsonTransformer transformer = (UserDocumentJsonTransformer) this.secondProvider.get();
                return new UserDocumentLocalDataStore(localService, transformer);
            }
            // Builds a transformer from two other transformers rather than a data store; the user
            // transformer comes first.
            case 27: {
                UserJsonTransformer userTransformer = (UserJsonTransformer) this.firstProvider.get();
                VehicleJsonTransformer vehicleTransformer = (VehicleJsonTransformer) this.secondProvider.get();
                return new AccountJsonTransformer(userTransformer, vehicleTransformer);
            }
            // AbonementSource first, then the same AbonementJsonTransformer type that id 12 takes
            // second.
            case 28: {
                AbonementSource abonementSource = (AbonementSource) this.firstProvider.get();
                AbonementJsonTransformer transformer = (AbonementJsonTransformer) this.secondProvider.get();
                return new GrantJsonTransformer(abonementSource, transformer);
            }
            // Catches every unmatched id, not only 29. A wrong id with providers of matching types
            // quietly returns a ParkingJsonTransformer, and mismatched providers fail at the cast.
            default: {
                CityRepository cityRepository = (CityRepository) this.firstProvider.get();
                // The same ZoneJsonTransformer type that id 24 takes as its second argument.
                ZoneJsonTransformer transformer = (ZoneJsonTransformer) this.secondProvider.get();
                return new ParkingJsonTransformer(cityRepository, transformer);
            }
        }
    }
}
