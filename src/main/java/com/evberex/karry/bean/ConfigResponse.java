package com.evberex.karry.bean;

/**
 * The app config MySetting keeps beside the user info.
 */
public class ConfigResponse {
}
