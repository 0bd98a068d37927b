/*
 * Stores credit as a double and returns it cut to an int, e.g. 12.9 gives 12.
 */
package com.evberex.karry.mine;

/**
 * 用户积分V2
 * 以带小数点格式存储积分，getCredit 返回用于页面展示的 int 类型积分。
 */
public class CreditV2 {
    private double credit;

    public int getCredit() {
       return (int) credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }
}
