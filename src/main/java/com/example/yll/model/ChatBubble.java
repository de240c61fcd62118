package com.example.yll.model;

/**
 * One bubble of the service chat; type 1 = agent, 3 = user.
 */
public class ChatBubble {
    private String text;
    private int type;

    public ChatBubble(String text, int type) {
        this.text = text;
        this.type = type;
    }

    public String getText() { return text; }
    public int getType() { return type; }
}
