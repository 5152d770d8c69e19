/*
 * Carries the signed-in user's access and refresh tokens with absolute expiry dates. Jackson
 * builds it through fromResponse, which turns the relative lifetimes in the JSON into dates fixed
 * at parse time. The public constructor takes the dates as they are, and every field is final once
 * set.
 */
package com.dalsadex.data.api.local;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * The OAuth token pair of the signed-in user. The API sends the lifetimes in seconds
 * ("expires_in", "refresh_expires_in"); they become absolute expiration dates when the token is
 * read, so a stored token keeps its dates.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class APIToken {

    private final String accessToken;
    private final String refreshToken;
    private final Date accessExpirationTime;
    private final Date refreshExpirationTime;

    public APIToken(String accessToken, String refreshToken, Date accessExpirationTime, Date refreshExpirationTime) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessExpirationTime = accessExpirationTime;
        this.refreshExpirationTime = refreshExpirationTime;
    }

    @JsonCreator
    public static APIToken fromResponse(@JsonProperty("access_token") String accessToken,
                                        @JsonProperty("refresh_token") String refreshToken,
                                        @JsonProperty("expires_in") long expiresIn,
                                        @JsonProperty("refresh_expires_in") long refreshExpiresIn) {
        // Both dates come from one clock reading, so they are offsets from the same instant.
        // Lifetimes are in seconds, hence the factor 1000. For example, expires_in 3600 read at
        // time t gives an access expiry of t + 3,600,000 ms.
        long now = System.currentTimeMillis();
        return new APIToken(accessToken, refreshToken, new Date(now + expiresIn * 1000L), new Date(now + refreshExpiresIn * 1000L));
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getAccessExpirationTime() {
        return accessExpirationTime;
    }

    public Date getRefreshExpirationTime() {
        return refreshExpirationTime;
    }

    @Override
    public String toString() {
        // Only the two expiry dates appear in the text. Neither token string is included.
        return "APIToken{accessExpirationTime=" + accessExpirationTime + ", refreshExpirationTime=" + refreshExpirationTime + '}';
    }
}
