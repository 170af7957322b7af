/*
 * Stores the application context in a static field as the process starts, so static helpers such
 * as Settings and DatabaseHelper can reach it. It then builds the product by reflection, registers
 * it, and calls init.
 */
package com.xomodigital.azimov;

import android.app.Application;
import android.content.Context;

import com.pritelor.core.model.Product;

/**
 * The Application: creates the app's product class, <package name>.ProductCustom, and sets it up.
 */
public class Controller extends Application {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before the product is built, so anything the product's constructor or init
        // reaches through getContext already sees it.
        sContext = getApplicationContext();
        Product product;
        try {
            // For the package com.example.app, the class loaded is com.example.app.ProductCustom,
            // and it needs a public constructor that takes a Context.
            product = (Product) Class.forName(getPackageName() + ".ProductCustom")
                    .getConstructor(Context.class).newInstance(sContext);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No product class for " + getPackageName(), e);
        }
        Product.setInstance(product);
        product.init();
    }
}
