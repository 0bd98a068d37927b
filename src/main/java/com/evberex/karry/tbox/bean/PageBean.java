package com.evberex.karry.tbox.bean;

/**
 * Paging of the vehicle list answer (owned and granted vehicles are paged apart).
 */
public class PageBean {
    public long pageIndex;
    public long pageSize;
    public long totalCount;
    public long pageCount;

    @Override
    public String toString() {
        return "PageBean{pageIndex=" + pageIndex + ", pageSize=" + pageSize + ", totalCount=" + totalCount
                + ", pageCount=" + pageCount + "}";
    }
}
