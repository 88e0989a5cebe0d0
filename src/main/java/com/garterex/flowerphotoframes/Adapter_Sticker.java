/*
 * Lists sticker thumbnails loaded through Glide, highlights the last one tapped, and forwards each
 * tap to the editor's addSticker. One index marks the selection; a tap redraws the previous and
 * new rows and then notifies the hosting activity, which must be a PhotoFrame_Editor_Landscape for
 * the cast to succeed.
 */
package com.garterex.flowerphotoframes;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class Adapter_Sticker extends RecyclerView.Adapter<Adapter_Sticker.ViewHolder> {
    private Activity activity;
    private Integer[] stickerImg;
    /**
     * Starts at 0, so the first sticker shows as selected before anything is added.
     */
    private int selectedposition = 0;

    public Adapter_Sticker(Activity activity, Integer[] stickerImg) {
        this.activity = activity;
        this.stickerImg = stickerImg;
    }

    @NonNull
    @Override
    public Adapter_Sticker.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item_view, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Thumbnails are decoded at 130 by 100 pixels instead of the full drawable size.
        Glide.with(activity).load(stickerImg[position]).apply(new RequestOptions().override(130, 100)).into(holder.imageView);

        // Unselected rows get the unselectcolor resource rather than a transparent background, and
        // both branches run so recycled rows lose old highlights.
        if (selectedposition == position) {
            holder.itemView.setBackgroundResource(R.color.selectedcolor);
        } else {
            holder.itemView.setBackgroundResource(R.color.unselectcolor);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping the already highlighted row notifies the same index twice and still
                // calls addSticker again with that position.
                notifyItemChanged(selectedposition);
                selectedposition = position;
                notifyItemChanged(selectedposition);
                ((PhotoFrame_Editor_Landscape) activity).addSticker(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickerImg.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        RelativeLayout myBackground;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sticker_image);
            myBackground = itemView.findViewById(R.id.myBackground);
        }
    }
}
