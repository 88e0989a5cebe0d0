/*
 * Checks the home screen under Robolectric: its three tabs, the permission request, the exit
 * dialog on back and the More Apps tab. Both the exit-dialog list and More Apps call a live feed
 * server whose base URL comes from the system property feed.url, which ApiClient reads on each
 * call. Some tests point that property at a refused port or a missing path to force failures.
 */
package com.garterex.flowerphotoframes;

import static com.garterex.flowerphotoframes.AppTestSupport.idle;
import static com.garterex.flowerphotoframes.AppTestSupport.item;
import static com.garterex.flowerphotoframes.AppTestSupport.itemCount;
import static com.garterex.flowerphotoframes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Read once when the class loads; restoreFeed puts it back after each test, since some tests
     * change the property.
     */
    static final String FEED = System.getProperty("feed.url", "http://localhost:8931/");

    @After
    public void restoreFeed() {
        System.setProperty("feed.url", FEED);
    }

    static StartActivity home() {
        // setup runs create, start and resume, and idle then lets the pager add its first
        // fragment.
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        return home;
    }

    static <T extends Fragment> T showTab(StartActivity home, int tab, Class<T> type) {
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // Selecting the tab and idling lets ViewPager2 create and resume that page; the other
        // pages' fragments stay below resumed, so isResumed picks the visible one.
        tabs.getTabAt(tab).select();
        idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void homeHoldsThreeTabsAndAsksForMissingPermissions() {
        StartActivity home = home();
        assertEquals(3, ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount());
        showTab(home, 0, FramesFragment.class);
        showTab(home, 1, Fragment_Mycreations.class);
        showTab(home, 2, MoreAppsFragment.class);
        // The first home had no permissions and asked for all of them.
        assertArrayEquals(PermissionUtils.mustHavePermissions, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtils.mustHavePermissions);
        // After granting, a fresh home asks for nothing.
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }

    @Test
    public void backOpensExitDialogWithBackApps() throws Exception {
        StartActivity home = home();
        // The exit dialog only shows apps that arrived before back was pressed.
        waitUntil(() -> home.backApps != null);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Bloom Cards", ((TextView) dialog.findViewById(R.id.title1)).getText().toString());
        assertEquals("Sunset Frames", ((TextView) dialog.findViewById(R.id.title2)).getText().toString());
        // The feed serves two exit apps, so the third slot stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.title3_lay).getVisibility());

        dialog.findViewById(R.id.title2_lay).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.sunsetframes", link.getDataString());

        dialog.findViewById(R.id.cvNegative).performClick();
        assertFalse(dialog.isShowing());
        // The negative button only closes the dialog; the activity keeps running.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_yes).performClick();
        // The yes button finishes the home screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitDialogWorksWithoutFeed() {
        // Port 1 refuses the connection, so the feed call fails and backApps stays null.
        System.setProperty("feed.url", "http://localhost:1/");
        StartActivity home = home();
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no apps the first slot stays hidden, and the dialog still finishes the screen
        // through yes.
        assertEquals(View.GONE, dialog.findViewById(R.id.title1_lay).getVisibility());
        dialog.findViewById(R.id.cv_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreAppsShowsServedAppsAndOpensTheirLinks() throws Exception {
        StartActivity home = home();
        MoreAppsFragment fragment = showTab(home, 2, MoreAppsFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.recycleApps);
        // The feed serves three apps to More Apps.
        waitUntil(() -> itemCount(list) == 3);
        assertEquals("Petal Stickers", ((TextView) item(list, 1).findViewById(R.id.label)).getText().toString());
        // The no-internet text stays hidden after a successful load.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.textNoInternet).getVisibility());

        item(list, 0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gardencollage",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsSaysNoInternetWhenTheFeedFails() throws Exception {
        // A refused connection, an answer without body (404), and no network at all.
        for (String feed : new String[]{"http://localhost:1/", FEED + "missing/", null}) {
            // The null entry selects the no-network case, where the fragment must not rely on the
            // feed at all.
            if (feed == null) {
                ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                // Clearing the active network makes Constant.isNetworkConnected return false.
                shadowOf(cm).setActiveNetworkInfo(null);
            } else {
                System.setProperty("feed.url", feed);
            }
            // A new home for each case, so the new property or network state applies from the
            // first request.
            MoreAppsFragment fragment = showTab(home(), 2, MoreAppsFragment.class);
            View noInternet = fragment.getView().findViewById(R.id.textNoInternet);
            waitUntil(() -> noInternet.getVisibility() == View.VISIBLE);
            // After any of the three failures the progress bar is hidden and the no-internet text
            // shows.
            assertEquals(View.GONE, fragment.getView().findViewById(R.id.progressBar).getVisibility());
        }
    }
}
