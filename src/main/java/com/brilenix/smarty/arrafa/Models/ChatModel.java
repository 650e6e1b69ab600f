package com.brilenix.smarty.arrafa.Models;

/**
 * One chat message: its text and whether the user sent it (true) or the bot (false).
 */
public class ChatModel {
    public String message;
    public boolean isSend;

    public ChatModel(String message, boolean isSend) {
        this.message = message;
        this.isSend = isSend;
    }
}
