/*
 * Chooses the launcher's first fragment once: from the intent's link, else the intro state, else
 * the configured home path. It swaps that fragment into main_container. open maps a Nav's path to
 * a fragment class name and instantiates it through the fragment factory, and showHome feeds it
 * the home path from Settings.
 */
package com.xomodigital.azimov.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pritelor.screen.intro.IntroFragment;
import com.xomodigital.azimov.R;
import com.xomodigital.azimov.Settings;
import com.xomodigital.azimov.pojo.Nav;

/**
 * The launcher: shows the screen of the intent's link, else the intro while it is unfinished, else
 * the home screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState != null) {
            // After recreation, the fragment manager restores the fragment already shown, and
            // replacing it again would discard that state.
            return;
        }
        Uri link = getIntent().getData();
        if (link != null) {
            open(new Nav(link));
        } else if (IntroFragment.shouldShow()) {
            show(new IntroFragment());
        } else {
            showHome();
        }
    }

    public void open(Nav nav) {
        String fragmentClassName = Nav.getFragmentClassName(nav.getPath());
        // A path with no fragment class name leaves the screen unchanged.
        if (fragmentClassName != null) {
            show(getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), fragmentClassName));
        }
    }

    public void showHome() {
        open(new Nav(Uri.parse(Settings.getString("CONFIG_home_path", R.string.CONFIG_home_path))));
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }
}
