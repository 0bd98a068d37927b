/*
 * Plain mutable coordinate pair holding a longitude and a latitude as doubles.
 */
package com.evberex.karry.model.tbox;

public class Journey {
    public double longitude; // 经度
    public double latitude; // 纬度
}
