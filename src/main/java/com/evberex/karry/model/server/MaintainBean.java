/*
 * Holds only a list of string order ids; an absent key leaves it null.
 */
package com.evberex.karry.model.server;

import java.util.List;

/**
 * 维保评论引导实体
 */
public class MaintainBean {
    public List<String> dmsOrderIds;
}
