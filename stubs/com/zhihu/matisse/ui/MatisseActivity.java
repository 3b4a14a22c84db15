// Stand-in for Matisse's MatisseActivity (not served): lists the pictures folder's images, drawn by the ImageEngine; a tap returns its Uri.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MatisseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(3);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(grid);
        setContentView(scroll);

        // Lists only image-named files in the public Pictures folder, and one tap returns at once;
        // Matisse's own picker queries the media store and returns on its apply button.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files == null) return;
        Arrays.sort(files);
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        for (File file : files) {
            if (!file.getName().toLowerCase().matches(".+\\.(jpe?g|png|gif|bmp|webp)")) continue;
            final Uri uri = Uri.fromFile(file);
            ImageView image = new ImageView(this);
            grid.addView(image, size, size);
            Matisse.engine.loadThumbnail(this, size, null, image, uri);
            image.setOnClickListener(v -> {
                ArrayList<Uri> selected = new ArrayList<>();
                selected.add(uri);
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, selected));
                finish();
            });
        }
    }
}
