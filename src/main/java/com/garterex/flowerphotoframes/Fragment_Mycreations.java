/*
 * Lists the files in the folder given by Constant.getFilePath, newest first, and shows them in a
 * one-column grid with a small gap around each row; a no-data text shows instead when the folder
 * is missing, unreadable or empty. The list is read again from disk on every onResume and after
 * each delete. Each row loads its image with Glide and handles three taps: delete after a confirm
 * dialog, share through a FileProvider URI, or open MyCreationPreview with the whole list and the
 * tapped index. The preview may be preceded by an interstitial ad, and the fragment fields
 * mInterstitialAd and adapterPos carry that ad state.
 */
package com.garterex.flowerphotoframes;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class Fragment_Mycreations extends Fragment {

    RecyclerView recycleImgs;
    /**
     * Replaced on every reload; null when loadImageList finds no readable folder.
     */
    ArrayList<File> imageFiles;
    TextView nodata;


    String filepath = "";

    /**
     * Shown at most once: it is set back to null as soon as the ad is on screen, so later taps
     * open the preview directly.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Index of the image last tapped for preview, read by the ad dismiss callback.
     */
    int adapterPos;
    public Fragment_Mycreations() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mycreations, container, false);

        recycleImgs = view.findViewById(R.id.recycleImages);
        nodata = view.findViewById(R.id.no_data);

        // A span count of 1 lays the grid out as a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1);
        recycleImgs.setLayoutManager(layoutManager);

        // The gap is set on all four sides of every row, so two neighbouring rows end up separated
        // by twice this size.
        int h_padding = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp);
        recycleImgs.addItemDecoration(new GapItemDecoration(h_padding));


        filepath = Constant.getFilePath(requireActivity());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows the first onCreateView, so this makes the first load and picks up
        // files saved or removed while the fragment was away.
        getImageData();
    }

    /**
     * Builds a new adapter on each call instead of updating the old one, so the rows always match
     * the latest folder listing.
     */
    private void getImageData() {
        imageFiles = loadImageList();
        // A null list and an empty list are handled alike and both show the no-data text.
        if (imageFiles != null && imageFiles.size() > 0) {
            GalleyAdapter adapter = new GalleyAdapter(imageFiles);
            recycleImgs.setAdapter(adapter);
            nodata.setVisibility(View.GONE);
        } else {
            // Detaching the adapter clears the old rows, so deleting the last image leaves no
            // stale row behind.
            recycleImgs.setAdapter(null);
            nodata.setVisibility(View.VISIBLE);
        }
    }

    // Saved images, newest first; null when the folder is missing or unreadable
    private ArrayList<File> loadImageList() {
        File file = new File(Constant.getFilePath(requireActivity()));
        if (file.exists()) {
            // All entries of the folder are listed with no filter on file type, and listFiles
            // returns null when the path is not a readable directory.
            File[] filelist = file.listFiles();

            if (filelist != null) {
                // Orders by modification time, largest first; files stamped 100 and 200 come out
                // as 200, 100.
                Arrays.sort(filelist, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                return new ArrayList<>(Arrays.asList(filelist));
            }
        }
        return null;
    }


    private class GalleyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Keeps the list it was given, and all tap handlers index into this list.
         */
        ArrayList<File> filePathList;

        private GalleyAdapter(ArrayList<File> filePathList) {
            this.filePathList = filePathList;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageHolder imageHolder = (ImageHolder) holder;
            // Loading through Glide with the activity ties each request to the activity's
            // lifecycle.
            Glide.with(requireActivity()).load(filePathList.get(position).getAbsolutePath()).into(imageHolder.img_display);
        }

        @Override
        public int getItemCount() {
            return filePathList.size();
        }

        private class ImageHolder extends RecyclerView.ViewHolder {
            ImageView img_display, imgDelete, imgShare;

            private ImageHolder(View view) {
                super(view);
                img_display = view.findViewById(R.id.imageView);
                imgDelete = view.findViewById(R.id.imgDelete);
                imgShare = view.findViewById(R.id.imgShare);

                imgDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the icon is tapped: a reload while the dialog
                        // is open leaves this holder with no position.
                        final int position = getAdapterPosition();
                        // A new dialog is built for every tap on the delete icon.
                        final Dialog deleteDialog = new Dialog(requireContext(), R.style.UploadDialog);
                        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        deleteDialog.setContentView(R.layout.custom_dialog_nativead_delete);
                        deleteDialog.setCancelable(true);
                        deleteDialog.show();

                        TextView tvTitle = deleteDialog.findViewById(R.id.textTitle);
                        TextView tvDesc = deleteDialog.findViewById(R.id.textDesc);
                        TextView btnNegative = deleteDialog.findViewById(R.id.btnNegative);
                        TextView btnPositive = deleteDialog.findViewById(R.id.btnPositive);
                        LinearLayout linearAdsBanner = deleteDialog.findViewById(R.id.linearAdsBanner);
                        tvTitle.setText("Delete image");
                        tvDesc.setText("Are you sure you want to delete this image?");
                        btnPositive.setText("Yes");
                        btnNegative.setText("No");

                        btnPositive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog closes first, so it is gone whether or not the delete
                                // succeeds.
                                deleteDialog.dismiss();

                                final File myFile = filePathList.get(position);
                                // If delete returns false, no reload, toast or scan follows.
                                if (myFile.delete()) {
                                    // Listing the folder again drops the removed file and shows
                                    // the no-data text if it was the last one.
                                    getImageData();
                                    GalleyAdapter.this.notifyDataSetChanged();

                                    Toast.makeText(requireContext(), "Image deleted successfully", Toast.LENGTH_SHORT).show();
                                    // Scans the deleted path so the media store can update its
                                    // entry for that file; nothing is done when the scan finishes.
                                    MediaScannerConnection.scanFile(requireContext(),
                                            new String[]{myFile.getAbsolutePath()}, null,
                                            new MediaScannerConnection.OnScanCompletedListener() {
                                                public void onScanCompleted(String path, Uri uri) {

                                                }
                                            });
                                }
                            }
                        });

                        btnNegative.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteDialog.dismiss();
                            }
                        });
                    }
                });

                imgShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time and used straight away.
                        shareImg(filePathList.get(getAdapterPosition()).getAbsolutePath());
                    }
                });

                img_display.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This position is saved to the fragment field before any ad is shown; the
                        // dismiss callback uses it, since a reload meanwhile leaves this holder with no
                        // position.
                        adapterPos = getAdapterPosition();

                        // The ad is tried only when the network is up and Constant.adsstatus is
                        // true; otherwise the preview opens at once.
                        if (Constant.isNetworkConnected(requireContext()) && Constant.adsstatus) {
                            if (mInterstitialAd != null) {
                                mInterstitialAd.show(requireActivity());
                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");

                                        Intent preview = new Intent(requireContext(), MyCreationPreview.class);
                                        // The whole list goes along (ArrayList of File is
                                        // Serializable), so the preview gets every image, with
                                        // position as an index into it.
                                        preview.putExtra("imageList", filePathList);
                                        preview.putExtra("position", adapterPos);
                                        startActivity(preview);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        mInterstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            } else {
                                Intent preview = new Intent(requireContext(), MyCreationPreview.class);
                                preview.putExtra("imageList", filePathList);
                                // With no ad in the way, the position is read and used at once.
                                preview.putExtra("position", getAdapterPosition());
                                startActivity(preview);
                            }
                        } else {
                            Intent preview = new Intent(requireContext(), MyCreationPreview.class);
                            preview.putExtra("imageList", filePathList);
                            preview.putExtra("position", getAdapterPosition());
                            startActivity(preview);
                        }
                    }
                });
            }
        }

        /**
         * Wraps the file in a content URI whose authority is the app's package name; getUriForFile
         * throws IllegalArgumentException when no provider with that authority has a root covering
         * the file.
         */
        private void shareImg(String path) {
            Uri URI = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName(), new File(path));

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setDataAndType(URI, "image/*");
            share.putExtra(Intent.EXTRA_STREAM, URI);
            // These flags let the app chosen from the chooser open the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share image using"));
        }
    }
}
