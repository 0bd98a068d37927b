package com.nortanor.widget;

/**
 * An item that a picker lists by its display name.
 */
public interface PickString {

    String pickDisplayName();
}
