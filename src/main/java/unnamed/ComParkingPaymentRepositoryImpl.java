/*
 * Stores the four dependencies passed to its constructor in public final fields: an entity
 * provider wrapper, a local data store for parking payments, and two mappers that produce
 * entities. Each stays fixed for the life of the instance and is readable by any caller. The class
 * declares no methods besides the constructor.
 */
package unnamed;

import ru.galnelio.data.mapper.comparkingpayment.ComParkingPaymentCommonToEntityMapper;
import ru.galnelio.data.mapper.comparkingpayment.ComParkingPaymentRealmToEntityMapper;
import ru.galnelio.data.repositoryimpl.comparkingpayment.ComParkingPaymentLocalDataStore;

// Repository implementation
public final class ComParkingPaymentRepositoryImpl 
implements ComParkingPaymentRepository {
    
    public final EntityProviderWrapper entityToLocalMapperDataSource;
    
    public final ComParkingPaymentLocalDataStore localDataStore;
    
    public final ComParkingPaymentCommonToEntityMapper commonToEntityMapper;
    
    public final ComParkingPaymentRealmToEntityMapper realmToEntityMapper;
    
    /**
     * Each argument is assigned unchanged to its field, with no null checks.
     */
    public ComParkingPaymentRepositoryImpl(EntityProviderWrapper entityToLocalMapperDataSource, ComParkingPaymentLocalDataStore localDataStore, ComParkingPaymentCommonToEntityMapper commonToEntityMapper, ComParkingPaymentRealmToEntityMapper realmToEntityMapper) {
        this.entityToLocalMapperDataSource = entityToLocalMapperDataSource;
        this.localDataStore = localDataStore;
        this.commonToEntityMapper = commonToEntityMapper;
        this.realmToEntityMapper = realmToEntityMapper;
    }
}
