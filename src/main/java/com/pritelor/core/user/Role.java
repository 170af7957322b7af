package com.pritelor.core.user;

/**
 * A role of the signed-in user, by name.
 */
public class Role {

    private final String mName;

    /**
     * From UserManager the name is always trimmed and non-empty.
     */
    public Role(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
