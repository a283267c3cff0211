package com.valtelin.pizza;

/**
 * Bindable property ids, which the data binding compiler would generate. The bindings name only
 * _all; they notify their other properties by number.
 */
public class BR {
    public static final int _all = 0;
}
