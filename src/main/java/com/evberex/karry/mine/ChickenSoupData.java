package com.evberex.karry.mine;

/** Reply of GET banners/chickenSoup: the home page's daily saying. */
public class ChickenSoupData {
    public String content;
}
