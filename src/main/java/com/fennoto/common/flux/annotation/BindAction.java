package com.fennoto.common.flux.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a store method to the tag of the action whose result it takes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BindAction {
    /**
     * Must equal the tag passed to reqDate. It is kept at runtime so Dispatcher can read it by
     * reflection.
     */
    String value();
}
