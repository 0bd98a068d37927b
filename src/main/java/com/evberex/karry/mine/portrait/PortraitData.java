/*
 * A serializable survey page, so it can be passed whole between screens. The category and tag
 * fields have getters only. A tag's isCheck is public and also has a setter, and it holds the
 * user's tick in memory.
 */
package com.evberex.karry.mine.portrait;

import java.io.Serializable;
import java.util.List;

/** One page of the user-portrait survey: a tag category and the tags the user may tick. */
public class PortraitData implements Serializable {
    private CategoryBean category;
    private List<UserTagBean> userTag;

    public CategoryBean getCategory() { return category; }
    public List<UserTagBean> getUserTag() { return userTag; }

    public static class CategoryBean implements Serializable {
        private String name;

        public String getName() { return name; }
    }

    public static class UserTagBean implements Serializable {
        private int id;
        private String name;
        /**
         * It starts false for every tag until it is set.
         */
        public boolean isCheck;

        public int getId() { return id; }
        public String getName() { return name; }
        public void setCheck(boolean check) { isCheck = check; }
    }
}
