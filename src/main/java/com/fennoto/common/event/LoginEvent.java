package com.fennoto.common.event;

/**
 * Posted on the EventBus when the member's login or consultant state has changed.
 */
public class LoginEvent {
}
