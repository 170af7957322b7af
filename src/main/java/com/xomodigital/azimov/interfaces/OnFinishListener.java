/*
 * Callback for a finished operation, told whether it succeeded.
 */
package com.xomodigital.azimov.interfaces;

public interface OnFinishListener {
    void onFinish(boolean success);
}
