package com.pritelor.core.user;

import com.xomodigital.azimov.services.Sync;

import java.util.ArrayList;
import java.util.List;

/**
 * The current user, read from the synced attendee: roles are Sync "Sync_user_roles", comma
 * separated.
 */
public class UserManager {

    public User getCurrentUser() {
        List<Role> roles = new ArrayList<>();
        // An unset value reads as empty and gives no roles; blanks are dropped, so "a, ,b" gives a
        // and b.
        for (String name : ((String) Sync.get("Sync_user_roles", "")).split(",")) {
            if (!name.trim().isEmpty()) {
                roles.add(new Role(name.trim()));
            }
        }
        return new User(roles);
    }
}
