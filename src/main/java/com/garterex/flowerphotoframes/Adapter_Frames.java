/*
 * Binds each frame drawable ID to a thumbnail row loaded through Glide, and keeps one row
 * highlighted as the current choice. A tap moves the highlight by redrawing the old and new rows,
 * then passes the tapped index to the hosting editor's setFrame. The isPortrait flag, fixed at
 * construction, picks which row layout is inflated for every row.
 */
package com.garterex.flowerphotoframes;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class Adapter_Frames extends RecyclerView.Adapter<Adapter_Frames.ViewHolder> {
    /**
     * Used both as the Glide context and as the editor that receives taps, so it must be a
     * PhotoFrame_Editor_Landscape or the cast in the click handler throws ClassCastException.
     */
    private Activity activity;
    boolean isPortrait;
    private Integer[] frameImg;
    /**
     * Index of the highlighted row; starting at 0 makes the first frame show as chosen before any
     * tap.
     */
    private int _position = 0;

    public Adapter_Frames(Activity activity, Integer[] frameImg, boolean isPortrait) {
        this.activity = activity;
        this.frameImg = frameImg;
        this.isPortrait = isPortrait;
    }

    @NonNull
    @Override
    public Adapter_Frames.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isPortrait) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_port_item, null));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item_view, null));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Glide decodes the drawable scaled to 130 by 100 pixels rather than at full size, which
        // keeps each thumbnail small in memory.
        Glide.with(activity).load(frameImg[position]).apply(new RequestOptions().override(130, 100)).into(holder.imageView);

        // Rows are recycled, so both branches must set a background; otherwise a reused row would
        // keep a stale highlight.
        if (_position == position) {
            holder.itemView.setBackgroundResource(R.color.selectedcolor);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Notifying the old index before reassigning and the new one after makes both rows
                // rebind, e.g. moving from 0 to 3 redraws row 0 transparent and row 3 selected.
                notifyItemChanged(_position);
                _position = position;
                notifyItemChanged(_position);
                ((PhotoFrame_Editor_Landscape) activity).setFrame(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return frameImg.length;
    }

    /**
     * Holds the row's image view, looked up once per inflated row instead of on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout myBackground;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.filter_image);
            myBackground = itemView.findViewById(R.id.myBackground);
        }
    }
}
