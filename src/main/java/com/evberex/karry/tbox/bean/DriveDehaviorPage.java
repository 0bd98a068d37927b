/*
 * Carries four paging counters of a list answer as public fields; toString prints all four on one
 * line.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;

/**
 * Paging of a vehicle-cloud list answer.
 */
public class DriveDehaviorPage implements Serializable {
    public long pageIndex;
    public long pageSize;
    public long totalCount;
    public long pageCount;

    @Override
    public String toString() {
        return "DriveDehaviorPage{pageIndex=" + pageIndex + ", pageSize=" + pageSize + ", totalCount="
                + totalCount + ", pageCount=" + pageCount + "}";
    }
}
