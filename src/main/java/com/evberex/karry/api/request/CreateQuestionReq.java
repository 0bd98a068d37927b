package com.evberex.karry.api.request;

/** Body of creating a question: its title. */
public class CreateQuestionReq {
    public String title;

    public CreateQuestionReq(String title) {
        this.title = title;
    }
}
