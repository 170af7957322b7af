package com.pritelor.screen.intro;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * The type of an intro page, named in the settings; subclasses give a type its action.
 */
public class IntroType implements Serializable {

    private final String typeName;

    /**
     * The intro whose page takes this type's action; set by the intro before it calls takeAction.
     */
    transient IntroFragment intro;

    public IntroType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The types whose action this intro can take; the framework brings none of its own.
     */
    public Set<IntroType> getAllowedActionTypes() {
        return Collections.emptySet();
    }

    /**
     * A page is shown only when its type is one whose action can be taken.
     */
    public boolean isEnabled() {
        // With the empty set from the base getAllowedActionTypes this always returns false; a
        // subclass must override that method to enable a page.
        for (IntroType type : getAllowedActionTypes()) {
            // Types match by name, not by instance, so a separate IntroType built with the same
            // name counts as allowed.
            if (type.typeName.equals(typeName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A type without an action of its own just moves on.
     */
    public void takeAction(Fragment fragment, @Nullable OnRequestBeaconPermissionsListener onRequestBeaconPermissions) {
        goToNextIntroPage();
    }

    /**
     * Moves the intro that took this type's action to its next page, or ends it after the last.
     */
    public void goToNextIntroPage() {
        // intro is transient, so a type restored from serialized state holds none until the intro
        // sets it again; until then this call does nothing.
        if (intro != null) {
            intro.nextPage(this);
        }
    }
}
