package com.evberex.karry.api.request;

/** Body of creating a comment on a post: its text. */
public class CrateCommentReq {
    public String content;
}
