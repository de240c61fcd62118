package com.example.yll.util2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Collects bitmaps as files for a multi-image share, hands them to the system share sheet, and
 * saves images to the gallery.
 */
public class ShareHelper {

    private static ShareHelper instance;

    private final Context context;
    private final ArrayList<File> images = new ArrayList<>();

    private ShareHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ShareHelper(context);
        }
        return instance;
    }

    /** Sets the helper up with the app's context, dropping images collected before. */
    public static synchronized void init(Context context) {
        if (instance != null) {
            instance.reset();
        }
        instance = new ShareHelper(context);
    }

    /** Writes the bitmap to a file in the share directory and adds it to the images to share. */
    public void addImage(Bitmap bitmap) {
        File dir = context.getExternalFilesDir("share");
        if (dir == null) {
            dir = new File(context.getCacheDir(), "share");
        }
        dir.mkdirs();
        File file = new File(dir, "share_" + System.currentTimeMillis() + "_" + images.size() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            images.add(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Saves the bitmap to the gallery. */
    public void saveBitmap(Bitmap bitmap) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share_" + System.currentTimeMillis(), null);
    }

    /**
     * Hands the collected images to the system share sheet (the type the callers pass is 1, WeChat
     * friends), as content URIs of the app's file provider that the receiver is allowed to read.
     */
    public void share(int type) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File image : images) {
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", image));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Shares this one image. */
    public void shareImage(Bitmap bitmap) {
        reset();
        addImage(bitmap);
        share(1);
    }

    /** How many images are collected. */
    public int getCount() {
        return images.size();
    }

    /** Drops the collected images and their files. */
    public void reset() {
        for (File image : images) {
            image.delete();
        }
        images.clear();
    }
}
