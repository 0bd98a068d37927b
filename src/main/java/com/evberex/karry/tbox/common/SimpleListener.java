/*
 * Single-method callback that receives one finished result of type T.
 */
package com.evberex.karry.tbox.common;

public interface SimpleListener<T> {
    void onDone(T t);
}
