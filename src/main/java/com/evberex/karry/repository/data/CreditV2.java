/*
 * Stores a credit value as a double but reports it truncated to int, so 12.9 reads as 12.
 */
package com.evberex.karry.repository.data;

/**
 * @ClassName CreditV2
 * @Description 新的易车币的model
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
