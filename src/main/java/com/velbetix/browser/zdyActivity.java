/*
 * Lists image file paths from the device media store and shows them in a two-column grid. The
 * adapter holds the same list object that loadImagesFromSDCard later fills, so one notify call
 * after the query is enough to display the results.
 */
package com.velbetix.browser;

import android.content.CursorLoader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class zdyActivity extends AppCompatActivity {

    private RecyclerView rvImages;
    private List<String> imagePaths = new ArrayList<>();
    private ImageAdapter imageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zdy);

        rvImages = findViewById(R.id.rvImages);

        // 设置 RecyclerView
        rvImages.setLayoutManager(new GridLayoutManager(this, 2));
        imageAdapter = new ImageAdapter(this, imagePaths);
        rvImages.setAdapter(imageAdapter);

        // 加载图片
        loadImagesFromSDCard();
    }

    /**
     * Queries the media store for image paths that contain /DCIM/ or /Pictures/, newest first; for
     * example, /storage/emulated/0/DCIM/Camera/a.jpg matches the first pattern. loadInBackground
     * is called directly, so the query runs on the calling thread before onCreate returns. A null
     * cursor leaves the list empty. Paths are appended rather than replacing the list, so a second
     * call would add each path again.
     */
    private void loadImagesFromSDCard() {
        String[] projection = {MediaStore.Images.Media.DATA};
        String[] selectionArgs = {"%/DCIM/%", "%/Pictures/%"}; // 搜索这些目录

        CursorLoader cursorLoader = new CursorLoader(
                this,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Images.Media.DATA + " like ? or " + MediaStore.Images.Media.DATA + " like ?",
                selectionArgs,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
        );

        Cursor cursor = cursorLoader.loadInBackground();

        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(columnIndex);
                imagePaths.add(path);
            }
            cursor.close();
        }

        imageAdapter.notifyDataSetChanged(); // 通知适配器更新数据
    }
}
