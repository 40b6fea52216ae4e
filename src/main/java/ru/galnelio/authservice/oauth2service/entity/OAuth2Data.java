/*
 * Carries an OAuth2 access and refresh token pair between Android components through a Parcel. You
 * can build it with the no-argument constructor and setters, or rebuild it from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * access token first.
 */
package ru.galnelio.authservice.oauth2service.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OAuth2Data implements Parcelable {

    private Token accessToken;
    private Token refreshToken;

    public OAuth2Data() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either token may be null: writeParcelable stores a null marker and readParcelable
        // returns null for it.
        dest.writeParcelable(this.accessToken, flags);
        dest.writeParcelable(this.refreshToken, flags);
    }

    public OAuth2Data(Parcel in) {
        // Token's class loader is passed so that readParcelable can load Token and its CREATOR.
        this.accessToken = in.readParcelable(Token.class.getClassLoader());
        this.refreshToken = in.readParcelable(Token.class.getClassLoader());
    }

    public static final Creator<OAuth2Data> CREATOR = new Creator<>() {
        public OAuth2Data createFromParcel(Parcel source) {
            return new OAuth2Data(source);
        }

        public OAuth2Data[] newArray(int size) {
            return new OAuth2Data[size];
        }
    };

    public Token getAccessToken() {
        return accessToken;
    }

    public Token getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(Token accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(Token refreshToken) {
        this.refreshToken = refreshToken;
    }


}
