/*
 * Paging values for a list request. The page index and page size are chosen by the caller, and the
 * two counts are optional.
 */
package com.zenrilia.winmunet.bean;

/**
 * Paging of a list request. A negative totalCount or pageCount is left out of the request.
 */
public class PageInfos {
    private long pageIndex;
    private long pageSize;
    /**
     * Both counts start at -1 and the two-argument constructor leaves them there. Only
     * setTotalCount and setPageCount change them.
     */
    private long totalCount = -1;
    private long pageCount = -1;

    /**
     * Leaves pageIndex and pageSize at 0.
     */
    public PageInfos() {
    }

    public PageInfos(long pageIndex, long pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public long getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(long pageIndex) {
        this.pageIndex = pageIndex;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public long getPageCount() {
        return pageCount;
    }

    public void setPageCount(long pageCount) {
        this.pageCount = pageCount;
    }

}
