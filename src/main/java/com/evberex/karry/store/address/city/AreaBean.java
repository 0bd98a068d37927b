package com.evberex.karry.store.address.city;

import java.util.List;

/** A province of the three-level area list, with its cities and their counties. */
public class AreaBean {
    private String name;
    private List<ChildrenBeanX> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /** A city and its counties. */
    public static class ChildrenBeanX {
        private String name;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /** A county. */
        public static class ChildrenBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
