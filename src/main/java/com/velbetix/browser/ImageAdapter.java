/*
 * Binds each path in the list to a cell inflated from image_item. onBindViewHolder decodes the
 * file at reduced size into the holder's ImageView and sets a click listener that writes the path
 * to the private "MyPrefs" store and then finishes the host activity. That activity serves as the
 * inflater context, the preferences source and the screen that closes.
 */
package com.velbetix.browser;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Grid of image files for zdyActivity; a tap saves that file's path as the avatar that
 * grActivity shows, and closes the grid.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final Activity activity;
    private final List<String> imagePaths;

    public ImageAdapter(Activity activity, List<String> imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = imagePaths.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decode comes out at a quarter of the width and height, so a 4000×3000 photo becomes
        // 1000×750 in memory.
        options.inSampleSize = 4; // a thumbnail is enough for the grid
        holder.imageView.setImageBitmap(BitmapFactory.decodeFile(path, options));
        holder.itemView.setOnClickListener(v -> {
            // apply() commits the edit in memory at once and writes to disk in the background, so
            // finishing right after it does not wait on the disk.
            activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("imagePath", path).apply();
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
