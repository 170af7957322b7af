/*
 * Favorite-eligibility checks shared by the event favorite's icon and its click listener.
 */
package com.pritelor.ciscocommon;

public interface FavoriteValidator {

    boolean isFavoritable();

    boolean canUserAccess();

    boolean isPastRegistrationWindow();

    boolean isRegistrationFull();

    boolean isRequiredSession();

    boolean isFavoriteLocked();
}
