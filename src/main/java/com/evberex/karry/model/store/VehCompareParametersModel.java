/*
 * Holds one comparison row as three display strings: left, center and right.
 */
package com.evberex.karry.model.store;

/**
 * 车型对比组件
 */
public class VehCompareParametersModel {
    public String left;
    public String center;
    public String right;
}
