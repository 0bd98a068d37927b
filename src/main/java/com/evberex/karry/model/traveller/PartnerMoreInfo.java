/*
 * An ArrayList of Cooperation whose Object-typed contains, indexOf, lastIndexOf and remove answer
 * false or -1 for any non-Cooperation argument, null included, without searching the list.
 * Cooperation arguments pass through typed overloads to the ArrayList methods, and size routes
 * through getSize to super.size.
 */
package com.evberex.karry.model.traveller;

import java.util.ArrayList;

public final class PartnerMoreInfo extends ArrayList<Cooperation> {

  public boolean contains(Cooperation o) {
    return super.contains(o);
  }
  @Override public final boolean contains(Object o) {
    if (!(o instanceof Cooperation)) {
      return false;
    }
    return contains((Cooperation) o);
  }

  public int getSize() {
    return super.size();
  }

  public int indexOf(Cooperation o) {
    return super.indexOf(o);
  }
  @Override public final int indexOf(Object o) {
    if (!(o instanceof Cooperation)) {
      return -1;
    }
    return indexOf((Cooperation) o);
  }

  public int lastIndexOf(Cooperation o) {
    return super.lastIndexOf(o);
  }
  @Override public final int lastIndexOf(Object o) {
    if (!(o instanceof Cooperation)) {
      return -1;
    }
    return lastIndexOf((Cooperation) o);
  }


  public final Cooperation remove_2(int joinPoint) {
    return removeAt(joinPoint);
  }

  public boolean remove(Cooperation o) {
    return super.remove(o);
  }
  @Override public final boolean remove(Object o) {
    if (!(o instanceof Cooperation)) {
      return false;
    }
    return remove((Cooperation) o);
  }

  /**
   * Removes by position and shifts later elements left; an out-of-range index throws
   * IndexOutOfBoundsException from ArrayList.
   */
  public Cooperation removeAt(int joinPoint) {
    return super.remove(joinPoint);
  }

  @Override public final int size() {
    return getSize();
  }
}
