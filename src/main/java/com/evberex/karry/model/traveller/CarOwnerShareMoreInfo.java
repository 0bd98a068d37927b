/*
 * An ArrayList of Post whose Object-typed contains, indexOf, lastIndexOf and remove first check
 * for a Post and otherwise answer false or -1 without searching, so a null argument never matches
 * even if the list holds null. Post arguments go through Post-typed overloads to the ArrayList
 * methods; remove_2 and removeAt remove by index, and size routes through getSize to super.size.
 */
package com.evberex.karry.model.traveller;

import java.util.ArrayList;

public final class CarOwnerShareMoreInfo extends ArrayList<Post> {

  public boolean contains(Post o) {
    return super.contains(o);
  }
  @Override public final boolean contains(Object o) {
    if (!(o instanceof Post)) {
      return false;
    }
    return contains((Post) o);
  }

  public int getSize() {
    return super.size();
  }

  public int indexOf(Post o) {
    return super.indexOf(o);
  }
  @Override public final int indexOf(Object o) {
    if (!(o instanceof Post)) {
      return -1;
    }
    return indexOf((Post) o);
  }

  public int lastIndexOf(Post o) {
    return super.lastIndexOf(o);
  }
  @Override public final int lastIndexOf(Object o) {
    if (!(o instanceof Post)) {
      return -1;
    }
    return lastIndexOf((Post) o);
  }


  public final Post remove_2(int joinPoint) {
    return removeAt(joinPoint);
  }

  public boolean remove(Post o) {
    return super.remove(o);
  }
  @Override public final boolean remove(Object o) {
    if (!(o instanceof Post)) {
      return false;
    }
    return remove((Post) o);
  }

  public Post removeAt(int joinPoint) {
    return super.remove(joinPoint);
  }

  @Override public final int size() {
    return getSize();
  }
}
