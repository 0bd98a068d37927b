package com.dralania.lib.album;

import java.util.ArrayList;

/**
 * The picker's answer.
 */
public interface PickerCallback {

    void onPickedComplete(ArrayList<MediaMeta> userPickedSet);

    /** The user left the picker without picking. */
    default void onPickedFailed() {
    }
}
