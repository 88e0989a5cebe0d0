/*
 * Builds the three-tab pager on the home screen, requests the permissions in
 * PermissionUtils.mustHavePermissions when they are not all granted, and fetches the exit-dialog
 * app list from the feed in the background. Back opens a new exit dialog each time, filling up to
 * four app slots from whatever list has arrived; yes finishes the activity and no only closes the
 * dialog.
 */
package com.garterex.flowerphotoframes;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: the Frames, My Creations and More Apps tabs, and the exit dialog on back.
 */
public class StartActivity extends AppCompatActivity {

    public static boolean isSelectedPortrait = false;

    /**
     * The length of TITLES sets the page count, and its entries label the tabs; createFragment
     * must supply one fragment per entry.
     */
    static final String[] TITLES = {"Frames", "My Creations", "More Apps"};
    /**
     * Four parallel arrays of view ids for the exit dialog's app slots: slot i uses SLOTS[i],
     * ICONS[i] and NAMES[i], so at most four apps are shown.
     */
    static final int[] SLOTS = {R.id.title1_lay, R.id.title2_lay, R.id.title3_lay, R.id.title4_lay};
    static final int[] ICONS = {R.id.icon1, R.id.icon2, R.id.icon3, R.id.icon4};
    static final int[] NAMES = {R.id.title1, R.id.title2, R.id.title3, R.id.title4};

    /**
     * Null until the feed answers with a body; it stays null with no network or a failed call, and
     * the dialog then shows no app slots.
     */
    List<Apps> backApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return new FramesFragment();
                }
                // Position 1 is My Creations; any other position falls to More Apps.
                return position == 1 ? new Fragment_Mycreations() : new MoreAppsFragment();
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        // Attached after the adapter is set, so the mediator can create one tab per page.
        new TabLayoutMediator(tabLayout, pager, (tab, position) -> tab.setText(TITLES[position])).attach();

        if (!PermissionUtils.isPermissionGranted(this)) {
            // Request code 1; when every permission is already granted, no request is made.
            ActivityCompat.requestPermissions(this, PermissionUtils.mustHavePermissions, 1);
        }
        getBackApps();
    }

    // The exit dialog's apps are asked for once, so the dialog opens at once on back.
    private void getBackApps() {
        if (!Constant.isNetworkConnected(this)) {
            return;
        }
        // The callbacks run on the main thread through ApiClient's callback executor, the same
        // thread onBackPressed reads backApps on.
        ApiClient.getClient().create(APIInterface.class).getMoreAppsExit().enqueue(new Callback<MoreApps>() {
            @Override
            public void onResponse(Call<MoreApps> call, Response<MoreApps> response) {
                // The body is null for a non-success answer such as 404, and backApps then keeps
                // its old value.
                if (response.body() != null) {
                    backApps = response.body().getAppList();
                }
            }

            @Override
            public void onFailure(Call<MoreApps> call, Throwable t) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.UploadDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_dialog_backapps);
        // Stops at the shorter of the app list and the four slots; with two apps only slots 0 and
        // 1 are filled, and slots 2 and 3 keep their layout visibility.
        for (int i = 0; backApps != null && i < backApps.size() && i < SLOTS.length; i++) {
            // Final so the click listener below keeps this app and not the last one the loop
            // visited.
            final Apps app = backApps.get(i);
            View slot = dialog.findViewById(SLOTS[i]);
            slot.setVisibility(View.VISIBLE);
            Glide.with(this).load(app.getImage()).into((ImageView) dialog.findViewById(ICONS[i]));
            ((TextView) dialog.findViewById(NAMES[i])).setText(app.getName());
            slot.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getUrl()))));
        }
        dialog.findViewById(R.id.cv_yes).setOnClickListener(v -> {
            dialog.dismiss();
            // Finishing directly replaces the default back handling, so the activity closes only
            // through this button.
            finish();
        });
        dialog.findViewById(R.id.cvNegative).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
