// Replacement for Android-Image-Cropper's crop screen, which is not served here: shows the
// picture in a CropImageView with "Crop" and "Cancel" buttons, built in code.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows Crop and Cancel buttons laid out below the picture instead of the library's action-bar
 * menu, and offers no rotate or flip; a crop is saved as a JPEG in the cache dir.
 */
public class CropImageActivity extends Activity {
    public CropImageView cropImageView;
    public Button cropButton, cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        CharSequence title = in.getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) setTitle(title);
        Bitmap bitmap;
        try {
            bitmap = load(in.getParcelableExtra(CropImage.EXTRA_SOURCE));
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
            return;
        }
        cropImageView = new CropImageView(this);
        CropImageView.Guidelines g = (CropImageView.Guidelines) in.getSerializableExtra(CropImage.EXTRA_GUIDELINES);
        if (g != null) cropImageView.setGuidelines(g);
        cropImageView.setImageBitmap(bitmap);

        LinearLayout buttons = new LinearLayout(this);
        cancelButton = button(buttons, "Cancel");
        cancelButton.setOnClickListener(v -> finishWith(RESULT_CANCELED, null, null));
        cropButton = button(buttons, "Crop");
        cropButton.setOnClickListener(v -> crop());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropImageView, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(buttons, -1, -2);
        setContentView(root);
    }

    private Button button(LinearLayout parent, String text) {
        Button b = new Button(this);
        b.setText(text);
        parent.addView(b, new LinearLayout.LayoutParams(0, -2, 1f));
        return b;
    }

    /**
     * Decodes the whole picture at full size on the calling thread, whereas the library loads it
     * in the background and downsamples large pictures.
     */
    private Bitmap load(Uri uri) throws IOException {
        if (uri == null) throw new IOException("No image to crop");
        try (InputStream s = getContentResolver().openInputStream(uri)) {
            Bitmap b = s == null ? null : BitmapFactory.decodeStream(s);
            if (b == null) throw new IOException("Cannot read image: " + uri);
            return b;
        }
    }

    /** What the "Crop" button does: saves the cropped picture in the cache dir and returns its Uri. */
    public void crop() {
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
            return;
        }
        finishWith(RESULT_OK, Uri.fromFile(file), null);
    }

    private void finishWith(int resultCode, Uri uri, Exception error) {
        Intent data = new Intent();
        if (uri != null) data.putExtra(CropImage.EXTRA_RESULT_URI, uri);
        if (error != null) data.putExtra(CropImage.EXTRA_ERROR, error);
        setResult(resultCode, data);
        finish();
    }
}
