/*
 * Lets a list item report its layout type for multi-layout lists.
 */
package com.lib.widget.rv.adapter;

/**
 -----------------------------------------------------------------
 | 多布局类型接口，用于多布局列表
 -----------------------------------------------------------------
 */
public interface XMultiItemEntity {
    int getItemType();
}
