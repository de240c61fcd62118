/*
 * Runs a feedback screen where the user types a question, may attach up to three pictures, enters
 * a name and phone number, and submits. Each picture slot runs the same chain in onViewClicked. A
 * callback registered with xuanzheTupian delivers a local file path, a token request to the
 * backend returns an upload token, and an UploadManager built from the shared Configuration
 * uploads the file. On success the resulting URL is stored in pictureUrls under the slot number.
 * The delete handlers shift those URLs down between slots, and the commit branch validates the
 * form and posts the text fields with the joined URLs.
 */
package com.example.yll.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yll.R;
import com.example.yll.base.BaseActivity;
import com.example.yll.callback.HttpCallback;
import com.example.yll.dialog.DeleteConfirmDialog;
import com.example.yll.util2.AppManager;
import com.example.yll.util2.PhoneValidator;
import com.example.yll.util2.PrefsHelper;
import com.example.yll.util2.RequestDataUtils;
import com.example.yll.config.Constants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FankuiActivity extends BaseActivity {
    /**
     * These fields are filled by FankuiActivity_ViewBinding when onCreate calls ButterKnife.bind,
     * and they are null before that.
     */
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fankui_question)
    EditText fankuiQuestion;
    /**
     * Each picture slot has three views: the image whose click runs that slot's upload chain and
     * shows its preview, a delete icon, and an add container whose visibility the handlers toggle.
     */
    @BindView(R.id.fankui_img)
    ImageView fankuiImg;
    @BindView(R.id.fan_del1)
    ImageView fanDel1;
    @BindView(R.id.fan_add1)
    RelativeLayout fanAdd1;
    @BindView(R.id.fankui_img2)
    ImageView fankuiImg2;
    @BindView(R.id.fan_del2)
    ImageView fanDel2;
    @BindView(R.id.fan_add2)
    RelativeLayout fanAdd2;
    @BindView(R.id.fankui_im3)
    ImageView fankuiIm3;
    @BindView(R.id.fan_del3)
    ImageView fanDel3;
    @BindView(R.id.fan_add3)
    RelativeLayout fanAdd3;
    @BindView(R.id.fankui_name)
    EditText fankuiName;
    @BindView(R.id.fankui_phone)
    EditText fankuiPhone;
    @BindView(R.id.fankui_commit)
    TextView fankuiCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fankui;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the one Configuration that every upload on this screen reuses. The click handlers
     * wrap it in a new UploadManager for each upload, so this must have run before any picture is
     * chosen.
     */
    @Override
    protected void initBundle() {
        // Configuration for the image uploader
        Configuration.Builder builder = new Configuration.Builder();
        builder.connectTimeout(10);
        builder.useHttps(true);
        builder.responseTimeout(60);
        // Uploads go to Constants.UPLOAD_URL when one is set (the stand-in server).
        if (Constants.UPLOAD_URL != null) {
            Uri upload = Uri.parse(Constants.UPLOAD_URL);
            // The URL's authority, meaning the host plus any port, becomes the single fixed upload
            // host.
            builder.zone(new FixedZone(new String[]{upload.getAuthority()}));
            // This overrides the earlier useHttps(true), so a plain http URL turns HTTPS off.
            builder.useHttps("https".equals(upload.getScheme()));
        }
        uploadManager = builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so anything the base class does inside its own
        // onCreate still sees these view fields as null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this screen from AppManager after the base teardown.
        AppManager.removeActivity(this);
    }

    /**
     * Holds a Configuration, not an UploadManager. It is set once in initBundle and read by every
     * upload callback.
     */
    private Configuration uploadManager;
    /**
     * Maps slot number 1, 2 or 3 to the URL of that slot's uploaded picture. Keys are added only
     * when an upload succeeds, the delete handlers remove them or shift them down, and commit
     * joins whatever values remain. A slot that shows only a local preview has no entry.
     */
    private Map<Integer,String> pictureUrls = new HashMap<>();

    @Override
    protected void initListeners() {

    }

    /**
     * All eleven bound views share this handler, and the switch picks the action from the clicked
     * view's ID.
     */
    @OnClick({R.id.iv_back, R.id.fankui_img, R.id.fan_del1, R.id.fan_add1, R.id.fankui_img2, R.id.fan_del2
            , R.id.fan_add2, R.id.fankui_im3, R.id.fan_del3, R.id.fan_add3,R.id.fankui_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // An upload still in flight after this ends up at the isDestroyed check in its
                // completion handler.
                finish();
                break;
            case R.id.fankui_img:
                // This is slot 1. The same setup is repeated for slots 2 and 3, and only the
                // target views and the pictureUrls key differ.
                b.r.a.a_2.b_2 xuanzheTupian = new b.r.a.a_2.b_2(this);
                xuanzheTupian.a(true);
                xuanzheTupian.a("拍照", "相册", "取消");
                xuanzheTupian.a(Color.BLACK);
                xuanzheTupian.b(100, 100);
                xuanzheTupian.a(1, 1);
                // The callback receives a path to a local file. The chain below previews the file,
                // fetches a token, uploads the file and records its URL under key 1.
                xuanzheTupian.a(new b.r.a.a_2.c_2() {
                    @Override
                    public void a(final String path) {
                        // The preview and the next slot's add view appear before any network call,
                        // so they stay visible even if the token request or the upload fails.
                        Picasso.with(context).load(new File(path)).into(fankuiImg);
                        fanDel1.setVisibility(View.VISIBLE);
                        fanAdd2.setVisibility(View.VISIBLE);
                        // Requests an upload token. onError does nothing, which leaves the preview
                        // in place with no entry recorded.
                        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/qiniu/token", "", "", new HttpCallback() {
                            @Override
                            public void onResult(boolean success) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                s = s.replace("\\u003d", "=");
                                String qiniuToken = s.substring(1, s.length() - 1);
                                // With a null key, the stored object's name comes back in res
                                // under "key". The trailing null passes no upload options.
                                new UploadManager(uploadManager).put(path, null, qiniuToken, new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        // The upload finishes asynchronously and can outlive the
                                        // screen. Returning here keeps Glide.with and the view
                                        // updates away from a destroyed activity, which Glide
                                        // rejects.
                                        if (isDestroyed()) {
                                            return;
                                        }
                                        // The key is recorded only when info.isOK() is true.
                                        // Otherwise slot 1 keeps its local preview and only a
                                        // toast follows.
                                        if (info.isOK()) {
                                            // Once the upload is confirmed, Glide reloads the same
                                            // local file into the view.
                                            Glide.with(FankuiActivity.this).load(path).into(fankuiImg);
                                            final Map<String, String> shoresStringMap = new HashMap<>();
                                            shoresStringMap.put("id", PrefsHelper.getInstance().getString("userid"));
                                            try {
                                                // getString throws if res has no key. The exception
                                                // is then only printed, and slot 1 keeps no entry.
                                                String imgKey = res.getString("key");
                                                shoresStringMap.put("avatar", "http://images.example/" + imgKey);
                                                // The stored URL is the image host prefix followed
                                                // by the returned key, and it replaces any earlier
                                                // URL for slot 1.
                                                pictureUrls.put(1,"http://images.example/" + imgKey);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // Among the three slots, only slot 1 tells the user
                                            // about a failed upload.
                                            showToast("网络错误!");
                                        }

                                    }
                                }, null);
                            }

                            @Override
                            public void onError(String errorMsg) {

                            }
                        });


                    }
                });
                // For fan_del1, if no upload has been recorded at all, the method returns before
                // the dialog is shown, even if a slot shows a local preview.
                break;case R.id.fan_del1:
                    if(pictureUrls.size()==0){
                        return;
                    }
                    DeleteConfirmDialog dialog1 = new DeleteConfirmDialog(this);
                    // Nothing in the views or in pictureUrls changes until onConfirm runs.
                    dialog1.setListener(new DeleteConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Clears slot 1. With all three slots filled, slot 2's image moves
                            // into the first view and slot 3's into the second, and the third view
                            // is reset. Keys 2 and 3 move with them to 1 and 2.
                            fanAdd1.setVisibility(View.GONE);
                            // Clearing the will-not-draw flag lets the view draw the add
                            // placeholder again.
                            fankuiImg.setImageResource(R.mipmap.fan_add);
                            fankuiImg.setWillNotDraw(false);
                            if (pictureUrls.size() == 3) {
                                // Key 1 is skipped in this loop because the first view was already
                                // reset above and key 2's image is loaded into it here.
                                for (Integer integer : pictureUrls.keySet()) {
                                    if (integer == 2) {
                                        fanAdd1.setVisibility(View.VISIBLE);
                                        fanDel3.setVisibility(View.GONE);
                                        Glide.with(context).load(pictureUrls.get(integer)).into(fankuiImg);
                                    } else if (integer == 3) {
                                        Glide.with(context).load(pictureUrls.get(integer)).into(fankuiImg2);
                                        fankuiIm3.setImageResource(R.mipmap.fan_add);
                                        fankuiIm3.setWillNotDraw(false);
                                        fanDel3.setVisibility(View.GONE);
                                    }
                                }
                                // Each remove runs before its put, so {1:A, 2:B, 3:C} becomes
                                // {1:B, 2:C} after these two lines.
                                pictureUrls.put(1, pictureUrls.remove(2));
                                pictureUrls.put(2, pictureUrls.remove(3));
                            }else {
                                // With fewer than three uploads nothing shifts: slot 1 is shown
                                // again for a new picture, with its delete button hidden.
                                fanAdd1.setVisibility(View.VISIBLE);
                                fanDel1.setVisibility(View.GONE);
                                // If key 1 is absent, for example when only slot 2 was uploaded,
                                // this removes nothing and the map keeps its entries.
                                pictureUrls.remove(1);
                            }
                        }
                    });
                    dialog1.showCentered();
                    break;
                    // fan_del2 guards and confirms the same way as fan_del1.
                    case R.id.fan_del2:
                    if(pictureUrls.size()==0){
                        return;
                    }
                    DeleteConfirmDialog dialog2 = new DeleteConfirmDialog(this);
                    dialog2.setListener(new DeleteConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(){
                            // Same shift as the slot 1 delete. With three uploads, slot 1's image
                            // is reloaded in place and slot 3's moves into the second view, key 3
                            // with it. Otherwise only this slot's image and add view reset.
                            fanAdd2.setVisibility(View.GONE);
                            fankuiImg2.setImageResource(R.mipmap.fan_add);
                            fankuiImg2.setWillNotDraw(false);
                            if (pictureUrls.size() == 3) {
                                for (Integer integer : pictureUrls.keySet()) {
                                    if (integer == 1) {
                                        fanAdd1.setVisibility(View.VISIBLE);
                                        fanDel3.setVisibility(View.GONE);
                                        Glide.with(context).load(pictureUrls.get(integer)).into(fankuiImg);
                                    } else if (integer == 3) {
                                        fanAdd2.setVisibility(View.VISIBLE);
                                        Glide.with(context).load(pictureUrls.get(integer)).into(fankuiImg2);
                                        fankuiIm3.setImageResource(R.mipmap.fan_add);
                                        fankuiIm3.setWillNotDraw(false);
                                        fanDel3.setVisibility(View.GONE);
                                    }
                                }
                                // {1:A, 2:B, 3:C} becomes {1:A, 2:C}. Key 1 keeps its URL and is
                                // only reloaded into the first view.
                                pictureUrls.put(2, pictureUrls.remove(3));
                            } else {
                                // With fewer than three uploads, the views reset above stay reset
                                // and only key 2 is dropped.
                                pictureUrls.remove(2);
                            }

                        }
                    });
                    dialog2.showCentered();
                    break;
                case R.id.fan_del3:
                    if(pictureUrls.size()==0){
                        return;
                    }
                    DeleteConfirmDialog dialog3 = new DeleteConfirmDialog(this);
                    dialog3.setListener(new DeleteConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Slot 3 is the last slot, so deleting it needs no shift: only key 3
                            // is removed and the third view is reset.
                            pictureUrls.remove(3);
                            fanDel3.setVisibility(View.GONE);
                            fankuiIm3.setImageResource(R.mipmap.fan_add);
                            fankuiIm3.setWillNotDraw(false);
                        }
                    });
                    dialog3.showCentered();
                    break;
                // The add containers for slots 1 and 3 do nothing when clicked.
                case R.id.fan_add1:
                    break;
                // Slot 2 runs its steps in a different order from slot 1. Its preview and slot 3's
                // add view appear only after the token request succeeds, and a failed upload shows
                // no toast.
                case R.id.fankui_img2:
                b.r.a.a_2.b_2 xuanzheTupian2 = new b.r.a.a_2.b_2(this);
                xuanzheTupian2.a(true);
                xuanzheTupian2.a("拍照", "相册", "取消");
                xuanzheTupian2.a(Color.BLACK);
                xuanzheTupian2.b(100, 100);
                xuanzheTupian2.a(1, 1);
                xuanzheTupian2.a(new b.r.a.a_2.c_2() {

                    @Override
                    public void a(final String path) {
                        RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/qiniu/token", "", "", new HttpCallback() {
                            @Override
                            public void onResult(boolean success) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                Picasso.with(context).load(new File(path)).into(fankuiImg2);
                                fanDel2.setVisibility(View.VISIBLE);
                                fanAdd3.setVisibility(View.VISIBLE);
                                // The token is unwrapped the same way as in slot 1.
                                s = s.replace("\\u003d", "=");
                                String qiniuToken = s.substring(1, s.length() - 1);

                                new UploadManager(uploadManager).put(path, null, qiniuToken, new UpCompletionHandler() {
                                    @Override
                                    public void complete(String key, ResponseInfo info, JSONObject res) {
                                        if (isDestroyed()) {
                                            return;
                                        }
                                        if (info.isOK()) {
                                            Glide.with(FankuiActivity.this).load(path).into(fankuiImg2);
                                            final Map<String, String> shoresStringMap = new HashMap<>();
                                            shoresStringMap.put("id", PrefsHelper.getInstance().getString("userid"));
                                            try {
                                                String imgKey = res.getString("key");
                                                shoresStringMap.put("avatar", "http://images.example/" + imgKey);
                                                // Stores the URL under key 2, replacing any earlier
                                                // slot-2 URL.
                                                pictureUrls.put(2,"http://images.example/" + imgKey);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }, null);
                            }

                            @Override
                            public void onError(String errorMsg) {

                            }
                        });


                    }
                });

                break;

                // Like slot 1, slot 3 shows its preview before the token request, and it makes its
                // own delete icon and slot 2's add view visible.
                case R.id.fankui_im3:
                    b.r.a.a_2.b_2 xuanzheTupian3 = new b.r.a.a_2.b_2(this);
                    xuanzheTupian3.a(true);
                    xuanzheTupian3.a("拍照", "相册", "取消");
                    xuanzheTupian3.a(Color.BLACK);
                    xuanzheTupian3.b(100, 100);
                    xuanzheTupian3.a(1, 1);
                    xuanzheTupian3.a(new b.r.a.a_2.c_2() {

                        @Override
                        public void a(final String path) {
                            Picasso.with(context).load(new File(path)).into(fankuiIm3);
                            fanAdd2.setVisibility(View.VISIBLE);
                            fanDel3.setVisibility(View.VISIBLE);

                            RequestDataUtils.postFormWithToken(Constants.BASE_URL + "/api-user/qiniu/token", "", "", new HttpCallback() {
                                @Override
                                public void onResult(boolean success) {

                                }

                                @Override
                                public void onSuccess(String s) {
                                    s = s.replace("\\u003d", "=");
                                    String qiniuToken = s.substring(1, s.length() - 1);


                                    new UploadManager(uploadManager).put(path, null, qiniuToken, new UpCompletionHandler() {
                                        @Override
                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                            if (isDestroyed()) {
                                                return;
                                            }
                                            if (info.isOK()) {
                                                // As in slot 1, Glide reloads the local file into
                                                // the third view once the upload is confirmed.
                                                Glide.with(FankuiActivity.this).load(path).into(fankuiIm3);
                                                final Map<String, String> shoresStringMap = new HashMap<>();
                                                shoresStringMap.put("id", PrefsHelper.getInstance().getString("userid"));
                                                try {
                                                    String imgKey = res.getString("key");
                                                    shoresStringMap.put("avatar", "http://images.example/" + imgKey);
                                                    // Key 3 is the last slot. When slot 1 or 2 is
                                                    // deleted while all three are filled, the delete
                                                    // handlers move this URL down to key 2.
                                                    pictureUrls.put(3,"http://images.example/" + imgKey);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }, null);
                                }

                                @Override
                                public void onError(String errorMsg) {

                                }
                            });


                        }
                    });

                    break;

                case R.id.fan_add3:
                    break;

                // Commit checks the fields in order and stops at the first failure: first a
                // question shorter than ten characters, then a phone number that PhoneValidator
                // rejects. The name is not checked.
                case R.id.fankui_commit:
                    if(fankuiQuestion.getText().toString().length()<10){
                        showToast("反馈问题不能小于10个字");
                    }else if(! PhoneValidator.isPhoneNumber(fankuiPhone.getText().toString())){
                        showToast("请输入正确的手机号");
                    }else {
                        // Joins every stored URL with a trailing comma, in the map's iteration
                        // order. For example, two URLs give "u1,u2," and no uploads give an empty
                        // string.
                        String picture = "";
                        for (Map.Entry<Integer, String> entry : pictureUrls.entrySet()) {
                            picture += entry.getValue() + ",";
                        }
                        // These are the request body keys the feedback endpoint receives. userId
                        // comes from the stored preferences, and linkman carries the contact name.
                        Map<String, Object> map = new HashMap<>();
                        map.put("userId",PrefsHelper.getInstance().getString("userid"));
                        map.put("pic", picture);
                        map.put("content", fankuiQuestion.getText().toString());
                        map.put("linkman", fankuiName.getText().toString());
                        map.put("phone", fankuiPhone.getText().toString());
                        RequestDataUtils.postJsonWithHeader(Constants.BASE_URL + "/api-user/personel/userFeedback", map, new HttpCallback() {
                            @Override
                            public void onResult(boolean success) {

                            }

                            @Override
                            public void onSuccess(String data) {
                                // Only a body equal to true closes the screen. Any other
                                // successful body leaves it open with no message.
                                if(data.equals("true")) {
                                    showToast("反馈成功!");
                                    finish();
                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                                // An error shows only as a toast, and the form keeps its contents
                                // so the user can try again.
                                showToast(errorMsg);
                            }
                        });
                    }
                    break;
        }
    }

}
