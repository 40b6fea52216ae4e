/*
 * Holds a token string and a nullable expiration value, and can travel in a Parcel. The Parcel
 * constructor reads back exactly what writeToParcel wrote, string first and then expiration, so
 * the two orders must stay matched. equals and hashCode cover both fields, so two tokens with the
 * same string but different expirations are unequal.
 */
package ru.galnelio.authservice.oauth2service.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Token implements Parcelable {

    private String value;
    /**
     * Boxed so it can be null; writeValue and readValue carry that null through a parcel.
     */
    private Long expirationDate;

    public Token() {
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public String getValue() {
        return value;
    }

    public void setExpirationDate(Long expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeValue(this.expirationDate);
    }

    public Token(Parcel in) {
        this.value = in.readString();
        this.expirationDate = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<Token> CREATOR = new Creator<>() {
        public Token createFromParcel(Parcel source) {
            return new Token(source);
        }

        public Token[] newArray(int size) {
            return new Token[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof Token)) { return false; }
        Token token = (Token) o;
        // Objects.equals treats two nulls as equal, so two tokens whose fields are all null
        // compare equal.
        return Objects.equals(value, token.value) && Objects.equals(expirationDate, token.expirationDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, expirationDate);
    }
}
