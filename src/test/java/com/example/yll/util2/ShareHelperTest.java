package com.example.yll.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void sharesTheCollectedImagesAsFilesAndResetDropsThem() {
        Application app = RuntimeEnvironment.getApplication();
        ShareHelper.init(app);
        ShareHelper helper = ShareHelper.getInstance(app);
        helper.addImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        helper.addImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertEquals(2, helper.getCount());

        helper.share(1);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> images = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, images.size());
        File first = new File(images.get(0).getPath());
        assertTrue(first.length() > 0);

        helper.reset();
        assertEquals(0, helper.getCount());
        assertFalse(first.exists());
    }
}
