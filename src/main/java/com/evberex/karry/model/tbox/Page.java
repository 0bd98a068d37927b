package com.evberex.karry.model.tbox;

/**
 * Paging fields default to 0 when absent. totalCount is long; the rest are int.
 */
public class Page {

    public long totalCount; // 总记录数
    public int pageIndex; // 当前页
    public int pageCount; // 总页数
    public int pageSize; // 每页记录数
}
