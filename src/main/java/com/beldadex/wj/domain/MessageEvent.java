/*
 * Carries an event name and an optional payload: the one-argument constructor leaves content null,
 * and with no setters neither value can change after construction.
 */
package com.beldadex.wj.domain;

/**
 * EventBus event: message is the event name (e.g. "str_event_main_bottom_tab"), content an
 * optional value, often Gson JSON.
 */
public class MessageEvent {

    private String message;
    private String content;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String content) {
        this.message = message;
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }
}
