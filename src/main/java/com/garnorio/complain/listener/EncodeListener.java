package com.garnorio.complain.listener;

/**
 * Result of an encode or compress step: the path of the file written, or a code and message.
 */
public interface EncodeListener {
    void suc(String filePath);

    void fail(int process, String message);
}
