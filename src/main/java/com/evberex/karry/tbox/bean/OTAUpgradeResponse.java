/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.evberex.karry.tbox.bean;

public class OTAUpgradeResponse {
}
