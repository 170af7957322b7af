package com.pritelor.core.user;

import java.util.List;

/**
 * The signed-in user as far as access rules need it: the roles.
 */
public class User {

    private final List<Role> mRoles;

    public User(List<Role> roles) {
        // Not copied: later changes to the list show here.
        mRoles = roles;
    }

    public List<Role> getRoles() {
        return mRoles;
    }
}
