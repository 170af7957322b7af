/*
 * Keeps one process-wide product that getInstance returns once setInstance has stored it. init
 * runs routes, then modules, then app components, so a module's constructor can register its own
 * component before the base ones are added. Modules are kept by identifier and app components by
 * their exact class. A missing component throws instead of returning null.
 */
package com.pritelor.core.model;

import android.content.Context;

import com.pritelor.analytics2.AnalyticsComponent;
import com.pritelor.core.Module;
import com.pritelor.screen.intro.IntroType;
import com.xomodigital.azimov.factories.DefaultFavoriteFactory;
import com.xomodigital.azimov.factories.GenericProfileTileFactory;
import com.xomodigital.azimov.factories.ProfileTileFactory;
import com.xomodigital.azimov.interfaces.AccessRestrictionValidator;
import com.xomodigital.azimov.interfaces.IFavoriteIconFactory;
import com.xomodigital.azimov.services.AttendeeApi;
import com.xomodigital.azimov.util.UrlAuthReplacer;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's product: its routes, modules, app components and factories. The Application creates
 * one and sets it up with init().
 */
public abstract class Product {

    /**
     * get() and IntroFragment dereference this without a null check, so setInstance must run
     * before either of them is used.
     */
    private static Product sInstance;

    protected final Context mContext;

    /**
     * Keeps first-registration order for getModules; re-registering an identifier replaces the
     * module but keeps its original position.
     */
    private final Map<String, Module> mModules = new LinkedHashMap<>();
    /**
     * Keyed by the exact Class given at registration, so a component is not found under its
     * supertype or subtype.
     */
    private final Map<Class<?>, Object> mAppComponents = new HashMap<>();

    public Product(Context context) {
        mContext = context;
    }

    public static Product getInstance() {
        return sInstance;
    }

    public static void setInstance(Product product) {
        sInstance = product;
    }

    public void init() {
        initNav();
        registerModules();
        registerAppComponents();
    }

    /**
     * Registers the product's routes with Nav.regCustom.
     */
    public void initNav() {
    }

    public void registerModules() {
    }

    public void registerAppComponents() {
        // Read once, so every lookup of AppInfoProvider returns this same AppInfo.
        AppInfo appInfo = new AppInfo(mContext.getPackageName());
        registerAppComponent(AppInfoProvider.class, () -> appInfo);
        registerAppComponent(AnalyticsComponent.class, new AnalyticsComponent());
    }

    /**
     * A module replaces an earlier one with the same identifier.
     */
    public void registerModule(Module module) {
        mModules.put(module.getIdentifier(), module);
    }

    public Collection<Module> getModules() {
        // A live view of the map, not a copy, so later registrations show up in it.
        return mModules.values();
    }

    public <T> void registerAppComponent(Class<T> type, T component) {
        // A null component is stored, but getAppComponent then treats it as missing.
        mAppComponents.put(type, component);
    }

    public <T> T getAppComponent(Class<T> type) {
        Object component = mAppComponents.get(type);
        // For example, asking for LinkedInComponent before any LinkedInModule has been created
        // fails here.
        if (component == null) {
            throw new IllegalStateException("No app component " + type.getName());
        }
        return type.cast(component);
    }

    public abstract AttendeeApi getAttendeeApi();

    public abstract IFavoriteIconFactory getFavoriteIconFactory();

    public abstract AccessRestrictionValidator getAccessRestrictionValidator();

    public UrlAuthReplacer getUrlAuthReplacer() {
        return new UrlAuthReplacer();
    }

    public ProfileTileFactory getProfileTilesFactory() {
        return new GenericProfileTileFactory();
    }

    public DefaultFavoriteFactory getFavoriteFactory() {
        return new DefaultFavoriteFactory();
    }

    public IntroType getIntroTypes(String type) {
        return new IntroType(type);
    }

    public abstract String getAttendeeDbKey();

    public abstract String getLocalHMACApiKey();
}
