/*
 * Holds one openStatus value, typed as a double rather than an int.
 */
package com.evberex.karry.model;

public class OpenStatusEntity {

    public double openStatus;
}
