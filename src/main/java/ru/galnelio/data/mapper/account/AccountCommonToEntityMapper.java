/*
 * Maps an AccountCommon to an Account that carries the id and, when the user has legal entity
 * drivers, one LegalEntityDriverInfo per driver built from its get_id(). A null input gives an
 * empty Account.
 */
package ru.galnelio.data.mapper.account;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.galnelio.data.model.account.AccountCommon;
import ru.galnelio.data.model.account.LegalEntityDriverCommon;
import ru.galnelio.data.model.account.UserCommon;
import ru.galnelio.domain.entity.account.Account;
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo;

import unnamed.ActionHandler;

public class AccountCommonToEntityMapper extends ActionHandler<AccountCommon, Account> {
	@Inject
	public AccountCommonToEntityMapper() {
	}

	@Override
	public final Account handleAction(AccountCommon accountCommon) {
		Account account = new Account();

		if (accountCommon != null) {
			account.setId(accountCommon.getId());

			UserCommon user = accountCommon.getUser();
			if (user != null) {
				List<LegalEntityDriverCommon> legalEntityDrivers =
						user.getLegalEntityDrivers();

				// A null or empty driver list leaves the account's drivers info unset rather than
				// setting an empty list. The order of the source list is kept.
				if (legalEntityDrivers != null && legalEntityDrivers.size() > 0) {
					ArrayList<LegalEntityDriverInfo> legalEntityDriverInfos = new ArrayList<>();
					for (LegalEntityDriverCommon legalEntityDriverCommon : legalEntityDrivers) {
						legalEntityDriverInfos.add(
								new LegalEntityDriverInfo(legalEntityDriverCommon.get_id()));
					}
					account.setLegalEntityDriversInfo(legalEntityDriverInfos);
				}
			}
		}

		return account;
	}
}
