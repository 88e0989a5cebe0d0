/*
 * Shows the picked photo in a zoomable view under a frame image and lets the user change frame,
 * colour filter, stickers, text layers and mirroring. Three horizontal lists share one slot, and
 * the toolbar buttons show one at a time; their adapters call back into setFrame, setFilter and
 * addSticker with the tapped position. Text comes back as PNG bytes from AddTextLandscape through
 * onActivityResult. Saving draws the whole image layout into a PNG in the app folder, registers it
 * with the media scanner and opens ShareScreen with the file path.
 */
package com.garterex.flowerphotoframes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sangcomz.fishbun.util.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Frame editor: the cropped photo under a landscape frame, with filters, stickers, text and flip;
 * save writes the composed picture and opens the share screen.
 */
public class PhotoFrame_Editor_Landscape extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for AddTextLandscape; onActivityResult reads an overlay only for this code and
     * RESULT_OK.
     */
    static final int ADD_TEXT = 1;
    /**
     * Positions in these three arrays are the adapter positions, so setFrame, setFilter and
     * addSticker index them directly.
     */
    static final Integer[] FRAMES = {R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4};
    static final Integer[] FILTERS = {R.drawable.filter_1, R.drawable.filter_2, R.drawable.filter_3, R.drawable.filter_4};
    static final Integer[] STICKERS = {R.drawable.sticker1, R.drawable.sticker2, R.drawable.sticker3, R.drawable.sticker4};
    // One colour matrix per filter thumbnail: none, gray, sepia, invert.
    static final float[][] EFFECTS = {
            {1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0},
            {.3f, .59f, .11f, 0, 0, .3f, .59f, .11f, 0, 0, .3f, .59f, .11f, 0, 0, 0, 0, 0, 1, 0},
            {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0},
            {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}};

    /**
     * Save draws this layout, so only views inside it reach the file; layers added by addLayer are
     * appended last and draw on top.
     */
    FrameLayout imageLayout;
    TouchImageView mainImgview;
    ImageView frameView;
    /**
     * Index 0 is frames, 1 filters and 2 stickers; onClick's index choice and the adapters array
     * rely on this order.
     */
    RecyclerView[] lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_photoframe);
        imageLayout = findViewById(R.id.image_layout);
        mainImgview = findViewById(R.id.mainImgview);
        frameView = findViewById(R.id.imageView1);

        // The extra must hold a URI string; when the stream cannot be opened the toast shows, the
        // screen finishes and the return skips the rest of setup.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra("imageUri")))) {
            mainImgview.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        lists = new RecyclerView[]{findViewById(R.id.frame_RecyclerView), findViewById(R.id.filter_RecyclerView), findViewById(R.id.sticker_RecyclerView)};
        // Paired by index with lists, so each list gets its own adapter.
        RecyclerView.Adapter<?>[] adapters = {new Adapter_Frames(this, FRAMES, false), new Adapter_Fx(FILTERS), new Adapter_Sticker(this, STICKERS)};
        for (int i = 0; i < lists.length; i++) {
            lists[i].setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            lists[i].setAdapter(adapters[i]);
        }
        // Shows the first frame before the user picks one.
        setFrame(0);

        int[] buttons = {R.id.btn_back, R.id.btn_save, R.id.btn_frame, R.id.btn_filter, R.id.btn_sticker, R.id.btn_text, R.id.btn_flip_image};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.btn_save) {
            save();
        } else if (id == R.id.btn_frame || id == R.id.btn_filter || id == R.id.btn_sticker) {
            // Frame maps to 0, filter to 1, sticker to 2; the loop below shows that list and hides
            // the other two.
            int shown = id == R.id.btn_frame ? 0 : id == R.id.btn_filter ? 1 : 2;
            for (int i = 0; i < lists.length; i++) {
                lists[i].setVisibility(i == shown ? View.VISIBLE : View.GONE);
            }
        } else if (id == R.id.btn_text) {
            // The result arrives in onActivityResult under ADD_TEXT.
            startActivityForResult(new Intent(this, AddTextLandscape.class), ADD_TEXT);
        } else if (id == R.id.btn_flip_image) {
            // Negating the scale mirrors the photo about its pivot, and a second tap restores it;
            // because drawing applies the scale, the saved picture is mirrored too.
            mainImgview.setScaleX(-mainImgview.getScaleX());
        }
    }

    /** Called by Adapter_Frames when a frame is tapped. */
    void setFrame(int position) {
        frameView.setImageResource(FRAMES[position]);
    }

    /** Called by Adapter_Fx when a filter is tapped. */
    void setFilter(int position) {
        // setColorFilter replaces the earlier filter, so filters never stack; position 0 puts back
        // the identity matrix.
        mainImgview.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(EFFECTS[position])));
    }

    /** Called by Adapter_Sticker when a sticker is tapped. */
    void addSticker(int position) {
        // Every tap adds a new layer, so the same sticker can be placed more than once.
        addLayer(ContextCompat.getDrawable(this, STICKERS[position]));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_TEXT && resultCode == RESULT_OK) {
            // Expects PNG or other decodable bytes under "overlay"; a cancelled result never
            // reaches this line.
            byte[] overlay = data.getByteArrayExtra("overlay");
            addLayer(new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(overlay, 0, overlay.length)));
        }
    }

    // A sticker or text layer, centred over the picture; the user drags it into place.
    private void addLayer(Drawable drawable) {
        ImageView layer = new ImageView(this);
        layer.setImageDrawable(drawable);
        // Gravity.CENTER in the layout params places a new layer in the middle of the picture
        // before any drag.
        imageLayout.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layer.setOnTouchListener(new View.OnTouchListener() {
            // Kept per layer, so dragging one layer does not affect another's last position.
            float lastX, lastY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only moves shift the layer; a down event just records the start point below. Raw
                // screen coordinates are used because the view itself moves under the finger,
                // which would skew view-local ones; a move from x 100 to 130 adds 30 to
                // translationX.
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Consuming every event keeps the move events coming after the down event.
                return true;
            }
        });
    }

    private void save() {
        // The bitmap matches the laid-out size of the layout, so save only works once the view has
        // been measured; a zero width would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(imageLayout.getWidth(), imageLayout.getHeight(), Bitmap.Config.ARGB_8888);
        imageLayout.draw(new Canvas(bitmap));
        // A millisecond timestamp names each save, so repeated saves make separate files.
        File file = new File(Constant.getFilePath(this), "Frame_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            // On a write failure the share screen is not opened.
            return;
        }
        // Lets gallery apps see the new file; no callback is needed.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
        Intent share = new Intent(this, ShareScreen.class);
        // The extra carries a plain absolute file path, not a URI, despite its key; ShareScreen
        // and the tests read it as a path.
        share.putExtra("imageUri", file.getAbsolutePath());
        startActivity(share);
    }
}
