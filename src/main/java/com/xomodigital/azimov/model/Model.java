package com.xomodigital.azimov.model;

import com.xomodigital.azimov.Controller;
import com.xomodigital.azimov.R;

public final class Model {

    private Model() {
    }

    /**
     * The app's pid, also the scheme of its own links.
     */
    public static String getPid() {
        // Read from the resources on every call, through the Controller's context.
        return Controller.getContext().getString(R.string.pid);
    }
}
