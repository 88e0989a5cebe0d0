/*
 * Runs a pick-then-crop flow for landscape frames. Tapping the landscape layout clears
 * StartActivity.isSelectedPortrait and opens a FishBun album that must return exactly one image
 * and offers no camera. Both the album and the cropper are started against this fragment, so both
 * results come back to onActivityResult. There the picked URI goes to the cropper. A successful
 * crop opens PhotoFrame_Editor_Landscape with the cropped URI as a string while the portrait flag
 * is still false, and a crop error is shown as a toast.
 */
package com.garterex.flowerphotoframes;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sangcomz.fishbun.FishBun;
import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;

public class FramesFragment extends Fragment {

    LinearLayout linearLandscape;

    public FramesFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_frames, container, false);

        linearLandscape = view.findViewById(R.id.linearLandscape);

        linearLandscape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crop result reads this flag to pick the landscape editor.
                StartActivity.isSelectedPortrait = false;
                FishBun.with(FramesFragment.this)
                        .setImageAdapter(new GlideAdapter())
                        .setActionBarColor(ContextCompat.getColor(requireContext(), R.color.fishbun_actionbar_color), ContextCompat.getColor(requireContext(), R.color.fishbun_statusbar_color))
                        .setAlbumThumbnailSize(150)
                        .setMaxCount(1)
                        .setMinCount(1)
                        .setCamera(false)
                        .textOnImagesSelectionLimitReached("Limit Reached!")
                        .textOnNothingSelected("Nothing Selected")
                        .setReachLimitAutomaticClose(true)
                        .startAlbum();
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        switch (requestCode) {
            // Image picked from the album: send it to the cropper
            case FishBun.ALBUM_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // FishBun returns the picked URIs under the "intent_path" key.
                    ArrayList<Uri> path = data.getParcelableArrayListExtra("intent_path");
                    // Starting the cropper with this fragment sends its result back here under
                    // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                    CropImage.activity(path.get(0)).setGuidelines(CropImageView.Guidelines.ON).setActivityTitle("Crop Image").start(requireContext(), this);
                }

                break;

            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // The result is parsed before resultCode is checked, because the error branch
                // needs its getError too.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri imageUri = result.getUri();

                    // When the flag is true, a successful crop launches nothing from here.
                    if (!StartActivity.isSelectedPortrait) {
                        Intent launchEditor = new Intent(requireActivity(), PhotoFrame_Editor_Landscape.class);
                        // The URI is passed as a string, so the editor must parse it back.
                        launchEditor.putExtra("imageUri", imageUri.toString());
                        startActivity(launchEditor);
                    }
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                    Toast.makeText(requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
