/*
 * Implemented by a layout that receives window insets as an untyped Object, plus a status-bar
 * drawing flag.
 */
package com.lib.widget.drawer;

public interface DrawerLayoutImpl {
    void setChildInsets(Object insets, boolean drawStatusBar);
}
