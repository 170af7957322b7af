/*
 * Fills in the product's abstract hooks for the proxy-based apps and adds CiscoModule after
 * whatever the base registers. Each getter builds a new object on every call, so callers share no
 * attendee API or validator. The keys and the favorite icon factory are left to subclasses.
 */
package com.pritelor.proxy;

import android.content.Context;

import com.pritelor.ciscocommon.CiscoFavoriteFactory;
import com.pritelor.ciscocommon.CiscoModule;
import com.pritelor.ciscocommon.CiscoRoleValidator;
import com.pritelor.core.model.Product;
import com.pritelor.core.user.UserManager;
import com.pritelor.proxy.auth.ProxyAttendeeApi;
import com.xomodigital.azimov.factories.DefaultFavoriteFactory;
import com.xomodigital.azimov.interfaces.AccessRestrictionValidator;
import com.xomodigital.azimov.services.AttendeeApi;

/**
 * The product base that the Cisco event apps share: logins through the event proxy, role-based
 * access and the registration favorites.
 */
public abstract class ProxyProductCustom extends Product {

    protected final AuthSourceHelper authSourceHelper = new AuthSourceHelper();

    public ProxyProductCustom(Context context) {
        super(context);
    }

    @Override
    public void registerModules() {
        super.registerModules();
        // Runs after super, so modules registered by the base come first in getModules.
        registerModule(new CiscoModule(mContext));
    }

    @Override
    public AttendeeApi getAttendeeApi() {
        return new ProxyAttendeeApi();
    }

    @Override
    public AccessRestrictionValidator getAccessRestrictionValidator() {
        // A fresh UserManager reads the roles from Sync for each validator made.
        return new CiscoRoleValidator(new UserManager());
    }

    @Override
    public DefaultFavoriteFactory getFavoriteFactory() {
        return new CiscoFavoriteFactory();
    }
}
