/*
 * Two-level tree of code and description pairs; the innermost child list is untyped.
 */
package com.evberex.karry.model.mine;

import java.util.List;

/**
 * 实体初次解析
 */
public class IndustryBean {
    public int code;
    public String desc;
    public List<ChildBean> childs;

    public static class ChildBean {
        public int code;
        public String desc;
        public List<?> child;
    }
}
