/*
 * Glide setup that fetches GlideUrl image requests as InputStreams, using a client configuration
 * that requires a session and carries the product's app info provider.
 */
package com.pritelor.ui

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import platform.sdk.core.network.client.ClientConfig
import platform.sdk.core.product.AppInfoProvider
import platform.sdk.core.product.Product
import java.io.InputStream

public class AzimovAppGlideModule : AppGlideModule() {

  public override fun registerComponents(
    context: Context,
    glide: Glide,
    registry: Registry
  ) {
    // The provider is looked up from the Product singleton's component registry while Glide
    // registers its components.
    val appInfoProvider = Product.getInstance().getComponent(AppInfoProvider::class.java)
    val builder = ClientConfig.Builder()
    builder.requiresSession()
    builder.setAppInfoProvider(appInfoProvider)
    val clientConfig = builder.build()

    // Image URLs are loaded through the app's own OkHttp client.
    glide.g().b(GlideUrl::class.java, InputStream::class.java,
      OkHttpUrlLoader.Factory(clientConfig))
  }

  /**
   * Returning false stops Glide from scanning the manifest for other module declarations, so only
   * registrations from this module apply.
   */
  override fun isManifestParsingEnabled(): Boolean {
    return false
  }
}
