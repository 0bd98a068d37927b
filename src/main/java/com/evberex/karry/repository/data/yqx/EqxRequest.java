/*
 * Single-field request body carrying one URL string.
 */
package com.evberex.karry.repository.data.yqx;

public class EqxRequest {
    public String url;
}
