package com.valretia.origin.lottery.moduel.push;

/**
 * Receives the payload of each push message.
 */
public interface PushHandler {
    void handler(String data);
}
