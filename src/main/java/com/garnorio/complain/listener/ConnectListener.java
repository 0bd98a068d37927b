package com.garnorio.complain.listener;

/**
 * State of the complaint channel: connected, failed or dropped (code -1 local close, 0 reconnecting,
 * 1 connect failed), and a readable line for each step.
 */
public interface ConnectListener {
    void connectSuc(String message);

    void connectFail(int code, String message);

    void info(String message);
}
