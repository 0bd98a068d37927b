/*
 * Contract pairing a view setup method with a data loading method.
 */
package com.evberex.karry.discovery.video.interfaces;

public interface IBaseUI {

    void initUI();

    void loadData();
}
