/*
 * A Promise that records its first settlement and throws on any second one, so a test fails if a
 * module settles twice. Every reject overload ends up in reject(code, message): it drops userInfo
 * and throwables, but uses a throwable's message when no message is given. resolve and reject both
 * go through settle. toString gives the state for assertions: pending, the resolved value, or the
 * rejection code and message.
 */
package com.calletec.spxseparador;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * Records how the module settled it. React Native's PromiseImpl can't serve here: its reject
 * builds a WritableNativeMap, which needs the native library.
 */
class TestPromise implements Promise {
    /**
     * Set by the first settle; code stays null on resolve, and toString uses that to tell the two
     * outcomes apart.
     */
    boolean settled;
    Object value;
    String code;
    String message;

    @Override
    public void resolve(Object value) {
        settle(value, null, null);
    }

    @Override
    public void reject(String code, String message) {
        settle(null, code, message);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, throwable.getMessage());
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        reject(code, message);
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, throwable.getMessage());
    }

    @Override
    public void reject(Throwable throwable, WritableMap userInfo) {
        reject(throwable);
    }

    @Override
    public void reject(String code, WritableMap userInfo) {
        reject(code, (String) null);
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
        reject(code, throwable);
    }

    @Override
    public void reject(String code, String message, WritableMap userInfo) {
        reject(code, message);
    }

    @Override
    public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        reject(code, message);
    }

    @Override
    public void reject(String message) {
        reject(null, message);
    }

    private void settle(Object value, String code, String message) {
        // Settling a second time throws IllegalStateException.
        if (settled) throw new IllegalStateException("promise settled twice");
        settled = true;
        this.value = value;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        if (!settled) return "pending";
        // Only code decides the outcome: resolve("x") gives "resolved: x", and reject("BUSY", "m")
        // gives "rejected: BUSY m".
        return code == null ? "resolved: " + value : "rejected: " + code + " " + message;
    }
}
