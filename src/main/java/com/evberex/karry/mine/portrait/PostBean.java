package com.evberex.karry.mine.portrait;

import java.util.List;

/** Body of saving the user's ticked portrait tags. */
public class PostBean {
    private List<Integer> tags;

    public void setTags(List<Integer> tags) { this.tags = tags; }
}
