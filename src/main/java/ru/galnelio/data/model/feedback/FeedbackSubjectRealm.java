/*
 * Realm-stored pair of an integer id, which is the primary key, and a subject string, read and
 * written through plain getters and setters.
 */
package ru.galnelio.data.model.feedback;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FeedbackSubjectRealm extends RealmObject{
	@PrimaryKey
	private int id;
	private String subject;

	public int getId() {
		return id;
	}

	public String getSubject() {
		return subject;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}
}
