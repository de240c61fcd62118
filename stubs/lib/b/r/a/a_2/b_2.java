// Stand-in for a photo picker dialog (named only minified, b.r.a.a), not served here: under the names as called.
package b.r.a.a_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builder of the dialog with the three items (take photo / album / cancel); a(listener) also shows
 * it. Photo and album start the system camera and gallery from a headless fragment, which hands the
 * picture's file path to the listener when they answer; cancel just closes the dialog. Crop, output
 * size and aspect are only kept.
 */
public class b_2 {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private final Activity activity;
    private boolean crop;
    private boolean option;
    private String[] items;
    private int textColor = Color.BLACK;
    private int outputX;
    private int outputY;
    private int aspectX;
    private int aspectY;
    private c_2 listener;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** Crop the chosen picture. */
    public b_2 a(boolean crop) {
        this.crop = crop;
        return this;
    }

    /** A second on/off option (SettingActivity only); kept. */
    public b_2 b(boolean option) {
        this.option = option;
        return this;
    }

    /** The item titles: take photo, album, cancel. */
    public b_2 a(String camera, String album, String cancel) {
        this.items = new String[]{camera, album, cancel};
        return this;
    }

    /** The item text colour. */
    public b_2 a(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** The crop output size. */
    public b_2 b(int outputX, int outputY) {
        this.outputX = outputX;
        this.outputY = outputY;
        return this;
    }

    /** The crop aspect. */
    public b_2 a(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        return this;
    }

    /** Sets the listener and shows the dialog. */
    public b_2 a(c_2 listener) {
        this.listener = listener;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(textColor);
                return view;
            }
        };
        new AlertDialog.Builder(activity).setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0 || which == 1) {
                    PickFragment pick = new PickFragment();
                    pick.listener = b_2.this.listener;
                    activity.getFragmentManager().beginTransaction().add(pick, "photo-picker").commitNow();
                    if (which == 0) {
                        pick.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    } else {
                        pick.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                    }
                }
            }
        }).show();
        return this;
    }

    /** Receives the camera's or the gallery's answer and hands the picture's path to the listener. */
    public static class PickFragment extends Fragment {
        c_2 listener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commit();
            if (resultCode != Activity.RESULT_OK || data == null || listener == null) {
                return;
            }
            String path = null;
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                File file = new File(getActivity().getCacheDir(), "photo-" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    path = file.getPath();
                } catch (IOException e) {
                    return;
                }
            } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                Uri uri = data.getData();
                if ("file".equals(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(0);
                        }
                        cursor.close();
                    }
                }
            }
            if (path != null) {
                listener.a(path);
            }
        }
    }
}
