/*
 * An ArrayList of BoutiqueBannerInfoItem whose Object-typed contains, indexOf, lastIndexOf and
 * remove first check the argument's type. A non-item argument gives false or -1 without searching.
 * An item is cast and passed to the typed overload, which calls the ArrayList method through
 * super. size and remove(int) route through getSize and removeAt.
 */
package com.evberex.karry.model.discover;

import java.util.ArrayList;

public final class BoutiqueBannerInfo extends ArrayList<BoutiqueBannerInfoItem> {

    /**
     * Calling super.contains reaches ArrayList directly, bypassing the final override below, so
     * the two methods do not call each other endlessly.
     */
    public boolean contains(BoutiqueBannerInfoItem boutiqueBannerInfoItem) {
        return super.contains(boutiqueBannerInfoItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(BoutiqueBannerInfoItem boutiqueBannerInfoItem) {
        return super.indexOf(boutiqueBannerInfoItem);
    }

    public int lastIndexOf(BoutiqueBannerInfoItem boutiqueBannerInfoItem) {
        return super.lastIndexOf(boutiqueBannerInfoItem);
    }

    /**
     * Java picks remove(int) for an int argument, so removeAt's super.remove(i) reaches
     * ArrayList's index removal and does not recurse.
     */
    @Override
    public final BoutiqueBannerInfoItem remove(int i) {
        return removeAt(i);
    }

    /**
     * super.remove resolves to ArrayList's remove(Object), not this class's override, which keeps
     * the type check from looping.
     */
    public boolean remove(BoutiqueBannerInfoItem boutiqueBannerInfoItem) {
        return super.remove(boutiqueBannerInfoItem);
    }

    public BoutiqueBannerInfoItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof BoutiqueBannerInfoItem) {
            return contains((BoutiqueBannerInfoItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof BoutiqueBannerInfoItem) {
            return indexOf((BoutiqueBannerInfoItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof BoutiqueBannerInfoItem) {
            return lastIndexOf((BoutiqueBannerInfoItem) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof BoutiqueBannerInfoItem) {
            return remove((BoutiqueBannerInfoItem) obj);
        }
        return false;
    }

    /**
     * Goes through getSize, which calls super.size, so the count comes from ArrayList.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
