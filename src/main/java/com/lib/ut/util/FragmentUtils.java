/*
 * Builds and commits common fragment transactions in one call, tagging each fragment by its class
 * name. Commits allow state loss, so they still run after the activity has saved its state, though
 * such changes may be lost on restore.
 */
package com.lib.ut.util;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment transactions in one call.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void add(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        // The class name is both tag and back-stack name, so two fragments of one class share a
        // tag; pressing back undoes this add.
        fm.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName())
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public static void replace(FragmentManager fm, Fragment fragment, @IdRes int containerId) {
        // Not added to the back stack, so back does not undo it.
        fm.beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public static void pop(FragmentManager fm) {
        // Pops at once rather than queued, so the change is done when this returns.
        fm.popBackStackImmediate();
    }

    /** Shows the first fragment and hides the others. */
    public static void showHide(Fragment show, Fragment... hide) {
        FragmentManager fm = show.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction().show(show);
        for (Fragment fragment : hide) {
            // Skips nulls, the shown fragment itself and fragments not added.
            if (fragment != null && fragment != show && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
