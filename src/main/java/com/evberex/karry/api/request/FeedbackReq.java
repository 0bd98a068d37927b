package com.evberex.karry.api.request;

/** Body of sending feedback: its text. */
public class FeedbackReq {
    public String content;
}
