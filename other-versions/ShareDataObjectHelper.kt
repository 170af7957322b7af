/*
 * Builds share content from a data object and hands it to LinkedInShareLauncher. ShareInfo
 * supplies the title, description and URL, and the data object supplies its own share text. The
 * client id and redirect URI come from a ShareConfig that is looked up through ServiceLocator on
 * every call.
 */
package com.pritelor.integration.linkedin

import android.app.Activity
import androidx.annotation.Keep
import com.pritelor.integration.linkedin.view.LinkedInShareLauncher
import com.pritelor.integration.linkedin.view.content.ShareContentBuilder
import com.xomodigital.azimov.model.ShareInfo
import com.xomodigital.azimov.model.DataObject
import app.core.framework.product.Product
import app.core.framework.service.ServiceLocator

@Keep
class ShareDataObjectHelper {

    @Keep
    fun share(activity: Activity, dataObject: DataObject) {

        // ShareInfo is given the application context rather than the activity itself, while the
        // activity is still passed on to the launcher.
        val shareInfo = ShareInfo(activity.applicationContext, dataObject)

        val title = shareInfo.title
        val description = shareInfo.description
        val text = dataObject.getShareText(activity)
        val url = shareInfo.url

        val shareConfig = ServiceLocator.get(Product.getInstance(), ShareConfig::class)

        ShareContentBuilder().run {
            setTitle(title)
            setDescription(description)
            setText(text)
            setUrl(url)

            // Inside run, this is the filled ShareContentBuilder, so the launcher receives all
            // four values set above.
            LinkedInShareLauncher(this).launch(
                activity,
                shareConfig.clientId,
                shareConfig.redirectUri
            )
        }
    }
}
