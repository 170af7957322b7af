package com.pritelor.screen.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pritelor.core.model.Product;
import com.xomodigital.azimov.R;
import com.xomodigital.azimov.Settings;
import com.xomodigital.azimov.activities.MainActivity;
import com.xomodigital.azimov.services.Sync;
import com.xomodigital.azimov.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the intro pages one at a time: each page's action button takes its type's action, which
 * moves on to the next page; after the last page the intro is marked finished and home is shown.
 */
public class IntroFragment extends Fragment {

    private static final String FINISHED = "Sync_intro_finished";
    private static final String PAGE = "page";

    private List<IntroType> pages;
    private int page;
    private TextView title;

    /**
     * True while enabled intro pages are configured and the intro has not been finished.
     */
    public static boolean shouldShow() {
        // The finished flag is checked first, so a finished intro never reads the page setting.
        return !(Boolean) Sync.get(FINISHED, false) && !enabledPages().isEmpty();
    }

    /**
     * The page types of the setting (comma separated), less those that are not enabled.
     */
    private static List<IntroType> enabledPages() {
        List<IntroType> pages = new ArrayList<>();
        // An unset or empty setting gives no pages, and shouldShow is then false.
        String types = Settings.getString("CONFIG_intro_pages");
        if (Util.hasValue(types)) {
            for (String type : types.split(",")) {
                // Spaces around commas are trimmed: "a, b" gives the types a and b.
                IntroType introType = Product.getInstance().getIntroTypes(type.trim());
                if (introType.isEnabled()) {
                    pages.add(introType);
                }
            }
        }
        return pages;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = enabledPages();
        // Restored after recreation, so the intro resumes on the same page.
        page = savedInstanceState == null ? 0 : savedInstanceState.getInt(PAGE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        title = view.findViewById(R.id.tv_intro_title);
        view.findViewById(R.id.btn_intro_action).setOnClickListener(v -> {
            IntroType type = pages.get(page);
            // Set before takeAction so that the type can move this intro on.
            type.intro = this;
            type.takeAction(this, null);
        });
        // Needs a page at the current index; with no enabled pages this throws.
        title.setText(pages.get(page).getTypeName());
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PAGE, page);
    }

    /**
     * Moves on only while the page of the given type is the one shown.
     */
    void nextPage(IntroType from) {
        // Late or repeated calls are ignored: only the shown page's type, compared by identity,
        // can move on, and only once.
        if (!isAdded() || page >= pages.size() || pages.get(page) != from) {
            return;
        }
        page++;
        if (page < pages.size()) {
            title.setText(pages.get(page).getTypeName());
        } else {
            // Marked finished before leaving, so shouldShow is false from now on.
            Sync.put(FINISHED, true);
            ((MainActivity) requireActivity()).showHome();
        }
    }
}
