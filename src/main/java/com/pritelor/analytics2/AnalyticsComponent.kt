package com.pritelor.analytics2

import com.pritelor.analytics2.domain.AnalyticsTrackUseCase

/**
 * The app component through which screens track analytics events.
 */
class AnalyticsComponent {
    /**
     * Created once with the component and shared by its callers.
     */
    val analyticsTrackUseCase = AnalyticsTrackUseCase()
}
