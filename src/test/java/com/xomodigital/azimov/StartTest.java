/*
 * One Robolectric test first checks two pieces of wiring: the product singleton is the custom
 * subclass, and the /open_roaming route maps to the OpenRoaming fragment. It then sets up the main
 * activity from the package's launcher intent and drains the main looper. Finally it reads the
 * fragment in the main container and renders the window's decor view into a PNG.
 */
package com.xomodigital.azimov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cisco.events.app5420798655332352.ProductCustom;
import com.pritelor.ciscocommon.openroaming.OpenRoamingFragment;
import com.pritelor.core.model.Product;
import com.xomodigital.azimov.activities.MainActivity;
import com.xomodigital.azimov.pojo.Nav;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Starts the app as Android does: the Application, then the manifest's launcher activity, with
 * the deep link given by the system property "deeplink" (none when empty; /open_roaming when
 * unset). Saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startCreatesTheProductAndTheLauncherOpensItsLink() throws IOException {
        assertTrue(Product.getInstance() instanceof ProductCustom);
        assertEquals(OpenRoamingFragment.class.getName(), Nav.getFragmentClassName("/open_roaming"));

        String link = System.getProperty("deeplink");
        Intent launcher = Controller.getContext().getPackageManager()
                .getLaunchIntentForPackage(Controller.getContext().getPackageName());
        // Worked cases: unset gives /open_roaming, an empty string leaves the intent without data,
        // and any other value such as /x is used as given.
        if (link == null || !link.isEmpty()) {
            launcher.setData(Uri.parse(link == null ? "/open_roaming" : link));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // Runs work posted to the main looper during setup, so anything queued there has finished
        // before the container is read.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Only the default link has a known target; any other link may route anywhere.
        if (link == null) {
            assertTrue(shown instanceof OpenRoamingFragment);
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view's width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and mkdirs returning false for an
        // existing directory is ignored.
        new File("target").mkdirs();
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
