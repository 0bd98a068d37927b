/*
 * Wraps a list of AuthBk records in one public field, which stays null until assigned.
 */
package com.evberex.karry.tbox.bean;

import java.util.List;

public class AuthList {
    public List<AuthBk> authBks;
}
