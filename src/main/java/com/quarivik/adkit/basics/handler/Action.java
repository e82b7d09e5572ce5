package com.quarivik.adkit.basics.handler;

/**
 * A piece of work handed to {@link Run}.
 */
public interface Action {
    /**
     * Run calls it on the main thread, so it may touch views.
     */
    void call();
}
