/*
 * Repository for the signed-in account's user documents. Listing and adding go through the entity
 * provider wrapper as remote requests against the same accounts/me/userdocuments path, and each
 * request is handed the local data store and the remote-object mapper. Deletions only call the
 * wrapper's deleteLocal on UserDocumentRealm records.
 */
package ru.galnelio.data.repositoryimpl.userdocuments;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import ru.galnelio.data.mapper.userdocuments.RemoteObjectToUserDocumentMapper;
import ru.galnelio.data.mapper.userdocuments.UserDocumentRealmToEntityMapper;
import ru.galnelio.data.model.common.RemoteObject;
import ru.galnelio.data.model.userdocument.UserDocumentRealm;
import ru.galnelio.dataprovider_realm.ListResultHandler;
import ru.galnelio.dataprovider_realm.ObjectResultHandler;
import ru.galnelio.dataprovider_realm.RemoteRequest;

import ru.galnelio.domain.entity.userdocument.UserDocument;
import unnamed.EntityProviderWrapper;
import unnamed.OptionalValue;
import unnamed.RealmIdFilter;
import unnamed.UserDocumentRequest;
import unnamed.UserDocumentsRepository;
import unnamed.LocalService;
public class UserDocumentsRepositoryImpl implements UserDocumentsRepository {

    public final EntityProviderWrapper dataProvider;
    public final UserDocumentLocalDataStore localDataStore;
    public final LocalService realm;
    public final RemoteObjectToUserDocumentMapper remoteObjectMapper;
    public final UserDocumentRealmToEntityMapper realmToEntityMapper;

    @Inject
    public UserDocumentsRepositoryImpl(EntityProviderWrapper dataProvider, LocalService realm, UserDocumentLocalDataStore localDataStore, RemoteObjectToUserDocumentMapper remoteObjectMapper, UserDocumentRealmToEntityMapper realmToEntityMapper) {
        this.dataProvider = dataProvider;
        this.realm = realm;
        this.localDataStore = localDataStore;
        this.remoteObjectMapper = remoteObjectMapper;
        this.realmToEntityMapper = realmToEntityMapper;
    }

    @Override
    public final io.reactivex.Observable getUserDocuments() {
        // The remote and local entity paths are both userDocuments, and a list result handler over
        // RemoteObject is used here, unlike the single-object handler in addDocument.
        return dataProvider.request(new RemoteRequest.Builder<>(dataProvider.baseUrl.concat("accounts/me/userdocuments"), 0)
                .entityPathRemote("userDocuments")
                .entityPathLocal("userDocuments")
                .resultHandler(new ListResultHandler<>(RemoteObject.class))
                .localDataStore(localDataStore)
                .mapper(remoteObjectMapper)
                .build());
    }

    /**
     * Stores a new document ("type" and "number") on the server and on the device; answers it with
     * the id the server gave it.
     */
    public final io.reactivex.Single<UserDocument> addDocument(UserDocumentRequest request) {
        // type is sent as its String.valueOf form, while number is passed exactly as the request
        // returns it.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("type", String.valueOf(request.getType()));
        requestParams.put("number", request.getNumber());
        io.reactivex.Observable<OptionalValue<Object>> saved = dataProvider.executeRemote(
                new RemoteRequest.Builder<>(dataProvider.baseUrl.concat("accounts/me/userdocuments"), 1)
                        .params(requestParams)
                        .entityPathRemote("userDocument")
                        .entityPathLocal("userDocument")
                        .resultHandler(new ObjectResultHandler<>(RemoteObject.class))
                        .localDataStore(localDataStore)
                        .mapper(remoteObjectMapper)
                        .build());
        // Only the first emission is taken, and a stream that completes without one becomes a
        // NoSuchElementException error; the wrapped value is cast to UserDocument, so the mapper's
        // output must be one.
        return saved.firstOrError().map(result -> (UserDocument) result.get());
    }

    public final io.reactivex.Completable deleteDocuments(ArrayList<Integer> userDocumentsToDelete) {
        RealmIdFilter filter = null;
        // An empty list leaves the filter null, which is the same call deleteAllFromRealm makes; a
        // non-empty list narrows deletion to those ids through RealmIdFilter, and no remote
        // request is built here.
        if (userDocumentsToDelete.size() > 0) {
            filter = new RealmIdFilter(userDocumentsToDelete, 13);
        }

        return dataProvider.deleteLocal(UserDocumentRealm.class, filter);
    }

    /** Removes every stored document (on sign-out); the server's copies stay. */
    @Override
    public final io.reactivex.Completable deleteAllFromRealm() {
        // A null filter is passed to deleteLocal, exactly as deleteDocuments does when given an
        // empty list.
        return dataProvider.deleteLocal(UserDocumentRealm.class, null);
    }
}
