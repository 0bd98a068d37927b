/*
 * Declares an empty class with no fields or methods.
 */
package com.evberex.karry.tbox;

public class VehInfoModel {
}
