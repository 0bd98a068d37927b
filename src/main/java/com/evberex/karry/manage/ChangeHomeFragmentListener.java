/*
 * Callback that a hosting page implements to be told to swap its fragment.
 */
package com.evberex.karry.manage;

public interface ChangeHomeFragmentListener {

    void onFragmentChange();

}
