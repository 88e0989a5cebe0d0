/*
 * Static helpers the Robolectric tests share: running the paused main looper until a condition
 * holds, laying out a RecyclerView to reach an item view, walking a view tree to find text or a
 * view type, and writing two-colour PNG files with a chosen timestamp.
 */
package com.garterex.flowerphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared waiting and file helpers of the tests. */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds: feed answers arrive from OkHttp's thread. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Fails after 15 seconds instead of letting a test hang when the feed never answers.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Callbacks are posted to the main looper, which Robolectric does not run on its own;
            // idling runs them, and the sleep gives the network thread time to deliver the answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    static void idle() {
        // Advances the main looper by 100 ms so posted work such as fragment changes runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static int itemCount(RecyclerView list) {
        // An unset adapter counts as zero items, so waitUntil can poll before the adapter exists.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The item view at that adapter position, laid out. */
    static View item(RecyclerView list, int position) {
        // An exact 1080x1920 measure and layout makes the RecyclerView bind its holders; a
        // position that does not fit in that area has no holder, and the call below then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<View> views(View root) {
        // Pre-order depth-first list that starts with the root itself.
        List<View> views = new ArrayList<>(Collections.singletonList(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    static boolean showsText(View root, String text) {
        // isShown also checks the parents, so hidden text does not count; contentEquals compares
        // styled text by its characters.
        return views(root).stream().anyMatch(v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Returns the first match in pre-order and throws NoSuchElementException when none exists.
        return views(root).stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** A picture whose left half is one colour and right half another. */
    static File picture(File file, int width, int height, int left, int right, long modified) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Columns below width / 2 get the left colour; with width 400, columns 0 to 199
                // are left and 200 to 399 right.
                bitmap.setPixel(x, y, x < width / 2 ? left : right);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Sets the file's modified time to the given value, so a test can fix it instead of using
        // the write time.
        file.setLastModified(modified);
        return file;
    }
}
