package com.jgoodies.framework.eventbus;

/**
 * The application's event bus, injected into the event handling samples.
 * The samples receive it but publish and subscribe nothing yet, so it holds no members.
 */
public final class EventBus {

}
