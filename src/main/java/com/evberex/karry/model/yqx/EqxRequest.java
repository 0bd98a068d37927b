/*
 * Request object whose only field, url, holds the page link sent.
 */
package com.evberex.karry.model.yqx;

public class EqxRequest {

    public String url; //完整h5链接
}
