/*
 * Turns a user string into a User through ObjectResultHandler. For a null input, or an IOException
 * from the handler, the freshly created empty User is the result, so a null input never yields
 * null.
 */
package ru.galnelio.data.mapper.account;

import java.io.IOException;

import javax.inject.Inject;

import ru.galnelio.domain.entity.account.User;

import unnamed.ActionHandler;
import ru.galnelio.dataprovider_realm.ObjectResultHandler;

public class UserJsonToUserMapper extends ActionHandler<String, User> {
	@Inject
	public UserJsonToUserMapper() {
	}

	@Override
	public final User handleAction(String userJson) {
		User user = new User();

		if (userJson != null) {
			try {
				user = new ObjectResultHandler<>(User.class).handleResult(userJson);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return user;
	}
}
