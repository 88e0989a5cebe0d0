/*
 * Drives the photo flow end to end under Robolectric: the Frames tab, the album picker, the
 * cropper, the editor, the add-text screen and the share screen. Each screen is built from the
 * intent the previous one started, and results travel back through finishInto. Pixel checks on the
 * saved PNG prove that frame, filter, sticker and flip were all drawn. The share test also waits
 * for the recommended-apps list from the feed stub.
 */
package com.garterex.flowerphotoframes;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static com.garterex.flowerphotoframes.AppTestSupport.find;
import static com.garterex.flowerphotoframes.AppTestSupport.idle;
import static com.garterex.flowerphotoframes.AppTestSupport.item;
import static com.garterex.flowerphotoframes.AppTestSupport.itemCount;
import static com.garterex.flowerphotoframes.AppTestSupport.picture;
import static com.garterex.flowerphotoframes.AppTestSupport.showsText;
import static com.garterex.flowerphotoframes.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.sangcomz.fishbun.AlbumActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes bitmaps hold real pixels, which the colour assertions on saved and
 * overlay images need.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    /**
     * The two halves of the test photo; distinct channel values make the inverted result easy to
     * predict.
     */
    static final int RED = Color.rgb(200, 40, 40);
    static final int BLUE = Color.rgb(40, 40, 200);

    final Context context = RuntimeEnvironment.getApplication();

    /**
     * A 400x300 photo, red on the left half and blue on the right, written to the cache folder.
     */
    File photo() throws Exception {
        return picture(new File(context.getCacheDir(), "photo.png"), 400, 300, RED, BLUE, System.currentTimeMillis());
    }

    /** Hands the result of a started screen back to the screen that started it. */
    static Intent finishInto(Activity caller, Intent request, Activity started) {
        // Delivers the started screen's result code and data to the caller's onActivityResult,
        // runs posted work, then returns what the caller started next, or null.
        shadowOf(caller).receiveResult(request, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
        return shadowOf(caller).getNextStartedActivity();
    }

    /** From the Frames tab through the album and the cropper; returns what the home screen starts then. */
    Intent pickAndCrop(Uri picked) {
        // Granted first so the home screen makes no permission request that would come before the
        // album in the started-activity queue.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.mustHavePermissions);
        StartActivity home = HomeTest.home();
        HomeTest.showTab(home, 0, FramesFragment.class).getView().findViewById(R.id.linearLandscape).performClick();
        Intent albumRequest = shadowOf(home).getNextStartedActivity();
        // The album is built from home's request and at once starts a system content pick, which
        // the assertion below checks.
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, albumRequest).setup().get();
        Intent pick = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Plays the content picker returning the chosen file URI to the album.
        shadowOf(album).receiveResult(pick, RESULT_OK, new Intent().setData(picked));

        // The album's result goes back to home, which starts the cropper.
        Intent cropRequest = finishInto(home, albumRequest, album);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest).setup().get();
        // With an unreadable image the cropper may already be finishing, so the crop button is
        // only pressed while it is open.
        if (!crop.isFinishing()) {
            crop.cropButton.performClick();
        }
        // Home receives the crop result and starts the editor, or starts nothing when cropping
        // failed.
        return finishInto(home, cropRequest, crop);
    }

    @Test
    public void pickedAndCroppedPhotoOpensTheEditor() throws Exception {
        Intent editor = pickAndCrop(Uri.fromFile(photo()));
        assertEquals(PhotoFrame_Editor_Landscape.class.getName(), editor.getComponent().getClassName());
        Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(editor.getStringExtra("imageUri")).getPath());
        // No crop area was changed, so the crop keeps the full 400x300 photo.
        assertEquals(400, cropped.getWidth());
        assertEquals(300, cropped.getHeight());
    }

    @Test
    public void unreadablePhotoShowsTheCropErrorToast() {
        Intent next = pickAndCrop(Uri.fromFile(new File(context.getCacheDir(), "missing.png")));
        // A missing file yields no editor intent; a toast is shown instead.
        assertNull(next);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    PhotoFrame_Editor_Landscape editor() throws Exception {
        // Opens the editor directly with a file URI string, skipping the album and the cropper.
        Intent intent = new Intent(context, PhotoFrame_Editor_Landscape.class).putExtra("imageUri", Uri.fromFile(photo()).toString());
        PhotoFrame_Editor_Landscape editor = Robolectric.buildActivity(PhotoFrame_Editor_Landscape.class, intent).setup().get();
        idle();
        return editor;
    }

    @Test
    public void editorSavesPhotoWithFrameFilterStickerAndFlipThenOpensShare() throws Exception {
        PhotoFrame_Editor_Landscape editor = editor();
        // Frame item 1 selects the second frame drawable, image2.
        item(editor.findViewById(R.id.frame_RecyclerView), 1).performClick();
        editor.findViewById(R.id.btn_filter).performClick();
        // Item 3 is the invert matrix, the fourth row of EFFECTS.
        item(editor.findViewById(R.id.filter_RecyclerView), 3).performClick();
        editor.findViewById(R.id.btn_sticker).performClick();
        // The first sticker is added centred over the picture.
        item(editor.findViewById(R.id.sticker_RecyclerView), 0).performClick();
        editor.findViewById(R.id.btn_flip_image).performClick();
        // Runs pending layout so the layer and flip are in place before saving.
        idle();
        editor.findViewById(R.id.btn_save).performClick();

        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareScreen.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("imageUri"));
        // The saved file must sit in the folder Constant.getFilePath gives.
        assertEquals(new File(Constant.getFilePath(context)), saved.getParentFile());
        Bitmap out = BitmapFactory.decodeFile(saved.getPath());
        int w = out.getWidth();
        int h = out.getHeight();
        // At the corner the frame covers the photo, so the pixel must equal the frame drawable's
        // own pixel at (2,2).
        assertEquals(BitmapFactory.decodeResource(context.getResources(), R.drawable.image2).getPixel(2, 2), out.getPixel(2, 2));
        // Left of the sticker: the photo's right half (flipped), inverted by the fourth filter.
        assertEquals(Color.rgb(215, 215, 55), out.getPixel(w / 4, h / 2));
        Bitmap sticker = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker1);
        // Layers are centred, so the picture's centre shows the sticker's centre pixel.
        assertEquals(sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2), out.getPixel(w / 2, h / 2));
    }

    @Test
    public void addTextReturnsTheStyledTextAsAnOverlayLayer() throws Exception {
        PhotoFrame_Editor_Landscape editor = editor();
        FrameLayout layers = editor.findViewById(R.id.image_layout);
        // The count before adding text; the result must add exactly one child layer.
        int before = layers.getChildCount();
        editor.findViewById(R.id.btn_text).performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        AddTextLandscape addText = Robolectric.buildActivity(AddTextLandscape.class, request).setup().get();
        idle();

        EditText text = addText.findViewById(R.id.tatootext);
        text.setText("Roses");
        // Compared by identity against the new typeface after spinner entry 1 is chosen.
        Typeface firstFont = text.getTypeface();
        ((Spinner) addText.findViewById(R.id.buttonchange)).setSelection(1);
        idle();
        assertNotSame(firstFont, text.getTypeface());

        addText.findViewById(R.id.imgtextcolor).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // Clicks the picker's child at index 1, and the test expects the colour at index 1 of
        // getAllColors to be chosen.
        picker.getChildAt(1).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        int colour = picker.getAllColors()[1];
        // The positive button applies the picked colour to the text field.
        assertEquals(colour, text.getCurrentTextColor());

        addText.findViewById(R.id.llokbutton).performClick();
        assertEquals(RESULT_OK, shadowOf(addText).getResultCode());
        // The OK button returns the rendered text as PNG bytes under "overlay".
        byte[] png = shadowOf(addText).getResultIntent().getByteArrayExtra("overlay");
        Bitmap overlay = BitmapFactory.decodeByteArray(png, 0, png.length);
        int[] pixels = new int[overlay.getWidth() * overlay.getHeight()];
        overlay.getPixels(pixels, 0, overlay.getWidth(), 0, 0, overlay.getWidth(), overlay.getHeight());
        // At least one pixel of the overlay must be exactly the picked colour, proving the text
        // was drawn in it.
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> p == colour));

        finishInto(editor, request, addText);
        // Feeding the result back to the editor adds one overlay layer to the image layout.
        assertEquals(before + 1, layers.getChildCount());
    }

    @Test
    public void addTextRefusesEmptyTextAndCancelReturnsCanceled() {
        // Started without text; OK with an empty field shows a message and keeps the screen open.
        AddTextLandscape addText = Robolectric.buildActivity(AddTextLandscape.class).setup().get();
        addText.findViewById(R.id.llokbutton).performClick();
        idle();
        assertTrue(showsText(addText.getWindow().getDecorView(), "Please write text."));
        assertFalse(addText.isFinishing());

        addText.findViewById(R.id.llcancelbutton).performClick();
        // Cancel finishes the screen with RESULT_CANCELED, so the editor adds no layer.
        assertEquals(RESULT_CANCELED, shadowOf(addText).getResultCode());
        assertTrue(addText.isFinishing());
    }

    @Test
    public void shareScreenSharesTheSavedPictureAndListsRecommendedApps() throws Exception {
        // Written into the app's save folder so the share screen can expose it as a content URI.
        File saved = picture(new File(Constant.getFilePath(context), "saved.png"), 40, 30, RED, BLUE, 1L);
        Intent intent = new Intent(context, ShareScreen.class).putExtra("imageUri", saved.getAbsolutePath());
        ShareScreen share = Robolectric.buildActivity(ShareScreen.class, intent).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.saved_image)).getDrawable());

        // With activity checks on, starting an activity that nothing can handle fails, so the
        // share button takes its not-installed toast path; the checks are turned off again
        // afterwards.
        shadowOf(share.getApplication()).checkActivities(true);
        share.findViewById(R.id.btnShareWhatsapp).performClick();
        assertEquals("WhatsApp doesn't installed", ShadowToast.getTextOfLatestToast());
        shadowOf(share.getApplication()).checkActivities(false);

        share.findViewById(R.id.btnShareMore).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream extra is the content URI of the saved
        // file.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI names the package as authority, a pictures path and the app-name folder with its
        // space encoded.
        assertEquals("content://com.garterex.flowerphotoframes/pictures/Flower%20Photo%20Frames/saved.png", stream.toString());

        share.findViewById(R.id.imageHome).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        // The home button goes back with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        RecyclerView recommended = share.findViewById(R.id.recycler_view_recommend);
        // The recommended list fills from the feed, which serves four apps here.
        waitUntil(() -> itemCount(recommended) == 4);
        assertEquals("Sunset Frames", ((TextView) item(recommended, 0).findViewById(R.id.label)).getText().toString());
    }
}
