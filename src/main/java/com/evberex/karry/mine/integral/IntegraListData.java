package com.evberex.karry.mine.integral;

import java.util.List;

/** One page of the credit records: what each was for, when, and the credits gained or spent. */
public class IntegraListData {
    public List<DataBean> data;

    public static class DataBean {
        public String detail;
        public long createTime;
        public int trade;
    }
}
