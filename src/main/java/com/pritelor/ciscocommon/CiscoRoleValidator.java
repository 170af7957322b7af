/*
 * Grants access to an event when any comma-separated role name in its restriction matches one of
 * the current user's roles, after trimming and ignoring case. It uses the role list taken once in
 * the constructor.
 */
package com.pritelor.ciscocommon;

import com.pritelor.core.user.Role;
import com.pritelor.core.user.UserManager;
import com.xomodigital.azimov.interfaces.AccessRestrictionValidator;
import com.xomodigital.azimov.pojo.EventWithRestriction;
import com.xomodigital.azimov.util.Util;

import java.util.List;

public class CiscoRoleValidator extends AccessRestrictionValidator {

    private List<Role> mRoles;

    public CiscoRoleValidator(UserManager userManager) {
        mRoles = userManager.getCurrentUser().getRoles();
    }

    @Override
    protected boolean matchesAccessRestriction(EventWithRestriction eventWithRestriction) {
        // A null event or a restriction without a value is authorized. For example, "Speaker,
        // staff" matches a user holding "STAFF", while a user with no roles fails any restriction
        // that has a value.
        boolean isAuthorized = true;
        if (eventWithRestriction != null) {
            String accessRestriction = eventWithRestriction.getAccessRestriction();
            if (Util.hasValue(accessRestriction)) {
                String[] roleNames = accessRestriction.split(",");
                boolean foundMatch = false;
                for (String roleName : roleNames) {
                    roleName = roleName.trim();
                    for (Role role : mRoles) {
                        if (role.getName().equalsIgnoreCase(roleName)) {
                            foundMatch = true;
                            break;
                        }
                    }
                    if (foundMatch) {
                        break;
                    }
                }
                isAuthorized = foundMatch;
            }
        }
        return isAuthorized;
    }
}
