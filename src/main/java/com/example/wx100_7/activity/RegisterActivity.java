/*
 * Collects a nickname, age, sex and avatar image, then stores them in shared preferences and opens
 * MainActivity. onCreate binds the views and routes every click to onClick. Tapping the avatar
 * opens DialogChooseImage, and the picked image returns through onActivityResult, which stores its
 * Uri in path and shows it as a circle. The sex and agreement toggles swap icons and update the
 * sex and gouState fields. Submit requires non-blank text fields and a non-null path, then calls
 * saveData, which also marks the user as registered.
 */
package com.example.wx100_7.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_7.R;
import com.example.wx100_7.tools.DialogChooseImage;
import com.example.wx100_7.tools.RxPhotoTool;

/**
 * 个人信息注册页面
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.photo)
    ImageView head_photo;
    @BindView(R.id.sex_man)
    ImageView sex_man;
    @BindView(R.id.sex_woman)
    ImageView sex_woman;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.nc)
    EditText nc;
    @BindView(R.id.age)
    EditText age;
    @BindView(R.id.tk)
    TextView tk;
    @BindView(R.id.gou)
    ImageView gou;

    private int sex = 1;//1代表男，2代表女
    private int gouState = 1;//1代表同意，0代表不同意
    /**
     * Uri of the chosen avatar. It stays null until a camera or album result with RESULT_OK
     * arrives, and the submit check relies on that to require a picture.
     */
    private Uri path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before initView, because the listeners are set on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        back.setOnClickListener(this);
        head_photo.setOnClickListener(this);
        sex_man.setOnClickListener(this);
        sex_woman.setOnClickListener(this);
        btn.setOnClickListener(this);
        tk.setOnClickListener(this);
        gou.setOnClickListener(this);
    }

    private void saveData(String nc, int sex, String age, Uri path) {
        // Values go into the private preferences file "user". Age is kept as the trimmed text
        // rather than a number, and path must be non-null because toString is called on it.
        SharedPreferences.Editor edit = getSharedPreferences("user", MODE_PRIVATE).edit();
        edit.putString("name", nc);
        edit.putInt("sex", sex);
        edit.putString("age", age);
        edit.putString("photo", path.toString());
        edit.apply();

        // A separate "register" file holds the flag isRegister = 1, keeping the registered state
        // apart from the profile fields.
        SharedPreferences.Editor edit1 = getSharedPreferences("register", MODE_PRIVATE).edit();
        edit1.putInt("isRegister", 1);
        edit1.apply();

    }

    private void initDialogChooseImage() {
        DialogChooseImage dialogChooseImage = new DialogChooseImage(this);
        dialogChooseImage.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 5001 and 5002 are handled; any other result goes straight to the
        // superclass.
        switch (requestCode) {
            //拍照成功
            case 5001:
                if (resultCode == RESULT_OK) {
                    // For the camera case the Uri is taken from RxPhotoTool.imageUriFromCamera,
                    // not from the returned Intent.
                    path = RxPhotoTool.imageUriFromCamera;
                    Glide.with(this)
                            .load(RxPhotoTool.imageUriFromCamera)
                            .thumbnail(0.5f)
                            .centerCrop()
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(head_photo);
                }
                break;

            //成功获取相册图片
            case 5002:
                if (resultCode == RESULT_OK) {
                    // For the album case the Uri comes from the returned Intent. Glide loads a
                    // half-size thumbnail first, then center-crops the image and clips it to a
                    // circle.
                    path = data.getData();
                    Glide.with(this)
                            .load(data.getData())
                            .thumbnail(0.5f)
                            .centerCrop()
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(head_photo);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.photo:
                initDialogChooseImage();
                break;
            case R.id.sex_man:
                sex_man.setImageResource(R.drawable.nan_s);
                sex_woman.setImageResource(R.drawable.nv_n);
                sex = 1;
                break;
            case R.id.sex_woman:
                sex_man.setImageResource(R.drawable.nan_n);
                sex_woman.setImageResource(R.drawable.nv_s);
                sex = 2;
                break;
            // gouState flips between 1 and 0 on each tap, and the icon is swapped to match.
            case R.id.gou:
                if (gouState == 1) {
                    gou.setImageResource(R.drawable.gou_n);
                    gouState = 0;
                } else {
                    gou.setImageResource(R.drawable.gou_s);
                    gouState = 1;
                }
                break;
            case R.id.tk:
                startActivity(new Intent(this, ActivityUserTk.class));
                break;
            case R.id.btn:
                // Checks run in the order nickname, age, avatar. The first one that fails shows a
                // toast and returns without saving, and trim makes whitespace-only input count as
                // empty.
                if ("".equals(nc.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ("".equals(age.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "请输入年龄", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (path == null) {
                    Toast.makeText(getBaseContext(), "请输入上传头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                //保存数据，下一个页面使用
                saveData(nc.getText().toString().trim(), sex, age.getText().toString().trim(), path);
                // Calling finish after starting MainActivity removes this screen, so going back
                // from MainActivity does not return to registration.
                startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                finish();
                break;
        }
    }
}
