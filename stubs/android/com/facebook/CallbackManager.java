package com.facebook;

/** Stand-in for the Facebook SDK's callback holder (Facebook login can't run here). */
public interface CallbackManager {
}
