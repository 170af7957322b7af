/*
 * Hands out shared background executors; disk() returns the same instance on every call.
 */
package com.xomodigital.azimov.services;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors by kind of work.
 */
public final class ThreadManager {

    /**
     * A single thread, so disk tasks run one at a time in the order they are submitted.
     */
    private static final ThreadManager DISK = new ThreadManager(Executors.newSingleThreadExecutor());

    private final ExecutorService mExecutor;

    private ThreadManager(ExecutorService executor) {
        mExecutor = executor;
    }

    /**
     * For database and file work.
     */
    public static ThreadManager disk() {
        return DISK;
    }

    public ExecutorService getExecutor() {
        return mExecutor;
    }
}
