/*
 * Callback interface with one method that reports TSP token state as a boolean.
 */
package com.evberex.karry.tbox;

public interface ITspTokenListener {
    /**
     * 监听Tbox 车辆列表和状态操作
     */
    void onTspInvalid(boolean valid);
}
