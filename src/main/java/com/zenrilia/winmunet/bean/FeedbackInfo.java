/*
 * Plain holder for a feedback message, set and read field by field. Every field is a string with
 * no format check, and every field is null until it is set.
 */
package com.zenrilia.winmunet.bean;

/**
 * A feedback message from a user.
 */
public class FeedbackInfo {
    private String userId;
    private String phone;
    private String email;
    private String type;
    private String content;

    public FeedbackInfo() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
