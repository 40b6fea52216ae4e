/*
 * Assembles an Account from an AccountRealm. Scalar fields are copied directly. The user's
 * notifications, the vehicles, the legal entity drivers info and the phones, which the realm
 * object holds as strings, go through the injected mappers or ListResultHandler. Each string part
 * is mapped only when it is non-null, so absent parts stay unset on the Account, and a null input
 * gives an empty Account.
 */
package ru.galnelio.data.mapper.account;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galnelio.data.mapper.legalentity.LegalEntityDriversInfoJsonToLegalEntityDriversInfoMapper;
import ru.galnelio.data.model.account.AccountRealm;
import ru.galnelio.data.model.account.UserRealm;
import ru.galnelio.dataprovider_realm.ListResultHandler;
import ru.galnelio.domain.entity.account.Account;
import ru.galnelio.domain.entity.account.User;

import unnamed.ActionHandler;

public class AccountRealmToEntityMapper extends ActionHandler<AccountRealm, Account> {
	public final VehiclesJsonToVehiclesMapper vehiclesMapper;
	public final NotificationsJsonToNotificationsMapper notificationsMapper;
	public final LegalEntityDriversInfoJsonToLegalEntityDriversInfoMapper legalEntityDriversInfoMapper;

	//region ======================================= Constructors =======================================

	@Inject
	public AccountRealmToEntityMapper(UserJsonToUserMapper userMapper,
	                                  VehiclesJsonToVehiclesMapper vehiclesMapper,
	                                  NotificationsJsonToNotificationsMapper notificationsMapper,
	                                  LegalEntityDriversInfoJsonToLegalEntityDriversInfoMapper legalEntityDriversInfoMapper) {
		this.vehiclesMapper = vehiclesMapper;
		this.notificationsMapper = notificationsMapper;
		this.legalEntityDriversInfoMapper = legalEntityDriversInfoMapper;
	}

	//endregion

	//region ======================================= Lifecycle =======================================

	@Override
	public final Account handleAction(AccountRealm accountRealm) {
		Account account = new Account();

		if (accountRealm != null) {
			account.setId(accountRealm.getId());
			account.setBalance(accountRealm.getBalance());

			UserRealm userRealm = accountRealm.getUser();
			// A User is always attached, and it stays empty when the realm object has none.
			User user = new User();
			if (userRealm != null) {
				user.setId(userRealm.getId());
				user.setEmail(userRealm.getEmail());
				user.setFullName(userRealm.getFullName());
				user.setFirstName(userRealm.getFirstName());
				user.setLastName(userRealm.getLastName());
				user.setMiddleName(userRealm.getMiddleName());

				// mapJsonToNotifications returns an empty list for null or unparsable input, so
				// the user always gets a notifications list.
				user.setNotifications(notificationsMapper.mapJsonToNotifications(userRealm.getNotifications()));
			}
			account.setUser(user);


			String vehiclesJson = accountRealm.getVehicles();
			if (vehiclesJson != null) {
				// Called only for a non-null string; the mapper itself falls back to an empty list
				// if parsing fails.
				account.setVehicles(vehiclesMapper.handleAction(vehiclesJson));
			}

			String legalEntitiesDrivers = accountRealm.getLegalEntityDriversInfo();
			if (legalEntitiesDrivers != null) {
				// The drivers info string is handed to parseDriversInfo only when it is present.
				account.setLegalEntityDriversInfo(
						legalEntityDriversInfoMapper.parseDriversInfo(legalEntitiesDrivers));
			}

			String phonesJson = accountRealm.getPhones();
			if (phonesJson != null) {
				// Starts as an empty list, so if the handler throws, phones is still set to an
				// empty list.
				List<String> phones = new ArrayList<>();

				try {
					phones = new ListResultHandler<>(String.class).handleResult(phonesJson);
				} catch (IOException e) {
					e.printStackTrace();
				}

				// Example: the phones ["a", "b"] make "a" the primary phone; a null or empty list
				// leaves the primary phone unset.
				account.setPhones(phones);
				// the first phone is used as the primary one
				if (phones != null && phones.size() > 0) {
					account.setPrimaryPhone(phones.get(0));
				}
			}
		}

		return account;
	}

	//endregion
}
