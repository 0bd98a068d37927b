/*
 * Plain holder of the values sent with a token request; the fields are public and are also
 * reachable through getters and setters. grantType starts as client_credentials and has no setter,
 * so only direct field access changes it.
 */
package com.garnorio.complain.bean;

/**
 * Credentials of the OAuth token request (client credentials on behalf of one user).
 */
public class ClientIdSecretBean {
    public String clientId;
    public String clientSecret;
    public String grantType = "client_credentials";
    public String userId;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getGrantType() {
        return grantType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
