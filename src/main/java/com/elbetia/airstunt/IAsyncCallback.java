/*
 * Declares a callback with one work method and one completion method.
 */
package com.elbetia.airstunt;

public interface IAsyncCallback {
    void workToDo();

    void onComplete();
}
