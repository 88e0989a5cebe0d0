// Replacement for the FishBun image picker library, which is not served here: a builder that
// starts AlbumActivity, which hands on to the system's image picker.
package com.sangcomz.fishbun;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.sangcomz.fishbun.adapter.image.ImageAdapter;

public class FishBun {
    public static final int ALBUM_REQUEST_CODE = 27;

    private final Fragment fragment;
    private final Intent intent;

    private FishBun(Fragment fragment) {
        this.fragment = fragment;
        intent = new Intent(fragment.requireContext(), AlbumActivity.class);
    }

    public static FishBun with(Fragment fragment) {
        return new FishBun(fragment);
    }

    // The image adapter, thumbnail size, camera and auto-close settings are not needed by the
    // system picker.
    public FishBun setImageAdapter(ImageAdapter adapter) {
        return this;
    }

    /**
     * The action bar colour is ignored; only the status bar colour is passed on, whereas FishBun
     * applies both.
     */
    public FishBun setActionBarColor(int color, int statusBarColor) {
        intent.putExtra(AlbumActivity.EXTRA_STATUS_BAR_COLOR, statusBarColor);
        return this;
    }

    public FishBun setAlbumThumbnailSize(int size) {
        return this;
    }

    public FishBun setMaxCount(int count) {
        intent.putExtra(AlbumActivity.EXTRA_MAX, count);
        return this;
    }

    public FishBun setMinCount(int count) {
        intent.putExtra(AlbumActivity.EXTRA_MIN, count);
        return this;
    }

    public FishBun setCamera(boolean camera) {
        return this;
    }

    public FishBun textOnImagesSelectionLimitReached(String text) {
        intent.putExtra(AlbumActivity.EXTRA_LIMIT_TEXT, text);
        return this;
    }

    public FishBun textOnNothingSelected(String text) {
        intent.putExtra(AlbumActivity.EXTRA_NOTHING_TEXT, text);
        return this;
    }

    public FishBun setReachLimitAutomaticClose(boolean autoClose) {
        return this;
    }

    public void startAlbum() {
        fragment.startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }
}
