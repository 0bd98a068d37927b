/*
 * Pairs a settings item code with the user's custom text; both are set only through the
 * constructor or the setters.
 */
package com.zenrilia.winmunet.bean;

public class PersonalConfigsBean {
    private String itemCode;//设置项编号
    private String userInput;//自定义内容

    public PersonalConfigsBean(String itemCode, String userInput) {
        this.itemCode = itemCode;
        this.userInput = userInput;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    /**
     * Gives, for example, PersonalConfigsBean{itemCode='A1', userInput='hi'}; a null field prints
     * as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "PersonalConfigsBean{" +
                "itemCode='" + itemCode + '\'' +
                ", userInput='" + userInput + '\'' +
                '}';
    }
}
