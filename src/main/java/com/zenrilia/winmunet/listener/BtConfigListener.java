package com.zenrilia.winmunet.listener;

/**
 * Told when the SDK's keys are configured (at start-up) and when the SDK authentication returns
 * new keys.
 */
public interface BtConfigListener {
    void config(String publicAuthKey, String desKey);

    void configKey(String accessKey, String aesKey);
}
