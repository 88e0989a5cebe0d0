/*
 * Lists filter preview images, keeps one highlighted as selected, and reports each tap to the
 * editor's setFilter. A single index tracks the selection; the click handler moves it and redraws
 * the previous and new rows so only one stays highlighted.
 */
package com.garterex.flowerphotoframes;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Adapter_Fx extends RecyclerView.Adapter<Adapter_Fx.ViewHolder> {
    private Integer[] filterImg;
    /**
     * Starts at 0, so the first filter is highlighted before any tap.
     */
    private int selected_pos = 0;

    public Adapter_Fx(Integer[] filterImg) {
        this.filterImg = filterImg;
    }

    @NonNull
    @Override
    public Adapter_Fx.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item_view, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The resource is set directly at its own size, with no scaling step as in the other
        // adapters.
        holder.imageView.setImageResource(filterImg[position]);

        // Both branches set a background because recycled rows would otherwise keep an old
        // highlight.
        if (selected_pos == position) {
            holder.itemView.setBackgroundResource(R.color.selectedcolor);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The previous row is redrawn first, then the new one; the editor is found from
                // the tapped view's context, so that context must be a
                // PhotoFrame_Editor_Landscape.
                notifyItemChanged(selected_pos);
                selected_pos = position;
                notifyItemChanged(selected_pos);
                ((PhotoFrame_Editor_Landscape) view.getContext()).setFilter(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filterImg.length;
    }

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
