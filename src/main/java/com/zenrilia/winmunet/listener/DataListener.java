package com.zenrilia.winmunet.listener;

import org.json.JSONObject;

/**
 * Receives the bind/authorisation list each time queryBindList answers.
 */
public interface DataListener {
    void dataBindAuthList(JSONObject bodyJSON);
}
