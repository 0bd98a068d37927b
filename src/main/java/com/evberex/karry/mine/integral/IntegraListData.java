package com.evberex.karry.mine.integral;

import java.util.List;

/**
 * One page of the credit records (what each was for, when, and the credits gained or spent), with
 * the member's balance, frozen credits and level.
 */
public class IntegraListData {
    public List<DataBean> data;
    public double credit;
    public double block;
    public String level;

    public static class DataBean {
        public String detail;
        public long createTime;
        public int trade;
    }
}
