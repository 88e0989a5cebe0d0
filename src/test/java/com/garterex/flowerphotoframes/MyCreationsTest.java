/*
 * Robolectric tests of the My Creations tab and its preview screen, run against two pictures that
 * are written into Constant.getFilePath before each test. The tests check that the list is ordered
 * newest first and that the preview starts with the right extras, even when an interstitial ad
 * shows and the list reloads in between. They also cover confirmed and cancelled deletes and an
 * empty folder. On the preview screen they check paging, sharing, deleting and the message for an
 * empty list.
 */
package com.garterex.flowerphotoframes;

import static com.garterex.flowerphotoframes.AppTestSupport.idle;
import static com.garterex.flowerphotoframes.AppTestSupport.item;
import static com.garterex.flowerphotoframes.AppTestSupport.itemCount;
import static com.garterex.flowerphotoframes.AppTestSupport.picture;
import static com.garterex.flowerphotoframes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.hisham.jazzyviewpagerlib.JazzyViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCreationsTest {

    File folder;
    File older;
    File newer;

    /**
     * JUnit runs this before each test, so every test starts with both files, including the tests
     * that delete them.
     */
    @Before
    public void saveTwoPictures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        folder = new File(Constant.getFilePath(context));
        // Both pictures are 40x30 and filled with one colour. They differ only in colour and in
        // the last argument: 1_000_000 for older and 2_000_000 for newer. The newest-first order
        // checked below depends on that difference.
        older = picture(new File(folder, "older.png"), 40, 30, Color.RED, Color.RED, 1_000_000L);
        newer = picture(new File(folder, "newer.png"), 40, 30, Color.BLUE, Color.BLUE, 2_000_000L);
    }

    /**
     * Opens tab index 1 through HomeTest.showTab and returns the fragment's current list. Calling
     * it again after a change picks up the reloaded view.
     */
    static RecyclerView creations(StartActivity home) {
        return HomeTest.showTab(home, 1, Fragment_Mycreations.class).getView().findViewById(R.id.recycleImages);
    }

    @Test
    public void listsSavedPicturesNewestFirstAndOpensThePreview() {
        StartActivity home = HomeTest.home();
        RecyclerView list = creations(home);
        assertEquals(2, itemCount(list));
        assertEquals(View.GONE, home.findViewById(R.id.no_data).getVisibility());

        // Index 1 is the older picture, because newer is listed first.
        item(list, 1).findViewById(R.id.imageView).performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCreationPreview.class.getName(), preview.getComponent().getClassName());
        // The preview receives the whole list in display order, not just the tapped file, together
        // with the tapped index.
        assertEquals(Arrays.asList(newer, older), preview.getSerializableExtra("imageList"));
        assertEquals(1, preview.getIntExtra("position", -1));
    }

    @Test
    public void previewAfterTheAdOpensAtTheTappedPictureThoughTheListWasReloaded() {
        ActivityController<StartActivity> home = Robolectric.buildActivity(StartActivity.class).setup();
        Fragment_Mycreations fragment = HomeTest.showTab(home.get(), 1, Fragment_Mycreations.class);
        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        // This ad's show does nothing and it keeps the callback, so the test can fire the ad
        // events itself, in its own order.
        fragment.mInterstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
                callback[0] = fullScreenContentCallback;
            }
        };
        item(fragment.getView().findViewById(R.id.recycleImages), 1).findViewById(R.id.imageView).performClick();
        // callback[0] was set while the tap above was handled, so the click must come before this
        // line.
        callback[0].onAdShowedFullScreenContent();
        // Pausing and resuming while the ad counts as showing, then idling, gives the tab a chance
        // to reload its list before the ad is dismissed.
        home.pause().resume();
        idle();
        callback[0].onAdDismissedFullScreenContent();
        // The preview is started only after dismissal, and it must still carry position 1, the
        // tapped picture.
        assertEquals(1, shadowOf(home.get()).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void deleteConfirmedRemovesTheFileAndItsItem() {
        StartActivity home = HomeTest.home();
        RecyclerView list = creations(home);
        item(list, 0).findViewById(R.id.imgDelete).performClick();
        // Cancelling the confirm dialog must leave the file in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        assertTrue(newer.exists());

        item(list, 0).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertFalse(newer.exists());
        // The list is fetched again, so the count reflects the view after the delete: 2 - 1 = 1.
        assertEquals(1, itemCount(creations(home)));
    }

    @Test
    public void emptyFolderShowsNoData() {
        // Both files are removed before the home screen is built, so the tab loads an empty
        // folder.
        older.delete();
        newer.delete();
        StartActivity home = HomeTest.home();
        assertEquals(0, itemCount(creations(home)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_data).getVisibility());
    }

    static MyCreationPreview preview(ArrayList<File> files, int position) {
        // Uses the same "imageList" and "position" extras that the tab sends, so the preview can
        // be tested without going through the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCreationPreview.class)
                .putExtra("imageList", files).putExtra("position", position);
        MyCreationPreview preview = Robolectric.buildActivity(MyCreationPreview.class, intent).setup().get();
        idle();
        return preview;
    }

    @Test
    public void previewPagesFromTheTappedPictureDeletesAndShares() throws Exception {
        MyCreationPreview preview = preview(new ArrayList<>(Arrays.asList(newer, older)), 1);
        JazzyViewPager pager = preview.findViewById(R.id.viewpager);
        // The pager opens at the passed position, 1, which is older.png.
        assertEquals(1, pager.getCurrentItem());
        ImageView page = pager.findViewFromObject(1).findViewById(R.id.touchImageView);
        // Sharing is tested only after the page's image has loaded as a BitmapDrawable.
        waitUntil(() -> page.getDrawable() instanceof BitmapDrawable);

        preview.findViewById(R.id.imageShare).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Share sends the file of the current page.
        assertTrue(send.getData().getPath().endsWith("older.png"));

        preview.findViewById(R.id.imageDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        idle();
        // Deleting from the preview removes only the current page's file, and the adapter drops
        // from 2 pages to 1.
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(1, pager.getAdapter().getCount());
    }

    @Test
    public void previewOfAnEmptyListSaysImageNotFound() {
        // With an empty list and position 0, there is no picture to act on.
        MyCreationPreview preview = preview(new ArrayList<>(), 0);
        preview.findViewById(R.id.imageDelete).performClick();
        assertEquals("Image not found!", ShadowToast.getTextOfLatestToast());
        // The reset makes the next assertion prove that share shows its own toast, rather than
        // reading the one left by delete.
        ShadowToast.reset();
        preview.findViewById(R.id.imageShare).performClick();
        assertEquals("Image not found!", ShadowToast.getTextOfLatestToast());
    }
}
