/*
 * Builds the profile page as a FrameLayout that inflates its own layout into itself, so
 * MainActivity can use it as a ViewPager page. initView reads the register preferences. A stored
 * flag of 1 fills the photo, name, age and sex from the user preferences. Otherwise a random sex
 * picks a random avatar from the matching drawable array, with a fixed age. Both paths set the sex
 * field, which the test row passes to SingingInfo; the setting row opens a BottomDialog.
 */
package com.example.wx100_7.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_7.R;
import com.example.wx100_7.tools.BottomDialog;
import com.example.wx100_7.tools.RandNum;

@SuppressLint("ViewConstructor")
public class MeActivity extends FrameLayout {
    @BindView(R.id.head_photo)
    ImageView head_photo;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.layout_sex_and_age)
    RelativeLayout layout_sex_and_age;
    @BindView(R.id.test)
    RelativeLayout test;
    @BindView(R.id.setting)
    RelativeLayout setting;
    private int sex;
    /**
     * The hosting activity, kept so the test row's click can start SingingInfo through it.
     */
    private AppCompatActivity activity;
    /**
     * The random pick passes each array's length to RandNum.getRandNum, so the length is not
     * hard-coded anywhere else.
     */
    private int[] woman_heads={
            R.drawable.woman1,
            R.drawable.woman2,
            R.drawable.woman3,
            R.drawable.woman4,
            R.drawable.woman5,
            R.drawable.woman6,
            R.drawable.woman7,
            R.drawable.woman8,
            R.drawable.woman9,
            R.drawable.woman10
    };
    private int[] man_heads={
            R.drawable.man1,
            R.drawable.man2,
            R.drawable.man3,
            R.drawable.man4,
            R.drawable.man5,
            R.drawable.man6,
            R.drawable.man7,
            R.drawable.man8,
            R.drawable.man9,
            R.drawable.man10
    };
    public MeActivity(@NonNull AppCompatActivity activity) {
        super(activity);
        this.activity=activity;
        // With this as the root, the layout is attached as a child of this FrameLayout, and the
        // returned view is this same object, which ButterKnife then searches.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.activity_me,this);
        ButterKnife.bind(this,view);
        initView();
    }

    private void initView() {
        // isRegister defaults to 2, so a missing key takes the random branch; only a stored 1
        // loads the saved profile.
        if (getRegister().getInt("isRegister",2)==1){
            // Glide loads the stored photo URI, and CircleCrop crops it to a circle.
            Glide.with(getContext()).load(Uri.parse(getUserData().getString("photo","")))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_photo);
            name.setText(getUserData().getString("name",""));
            tv_age.setText(getUserData().getString("age",""));
            sex = getUserData().getInt("sex",0);
            // A sex of 1 chooses blue and the boy icon; any other value, including the default 0,
            // chooses pink and the girl icon.
            layout_sex_and_age.setBackgroundColor(Color.parseColor(getUserData().getInt("sex",0)==1?"#4C9DFF":"#FD85AD"));
            iv_sex.setImageResource(getUserData().getInt("sex",0)==1?R.drawable.boy:R.drawable.girl);
        }else {
            // Unregistered users get a random look. Here sex has the stored value's meaning: 1 is
            // blue and boy, 2 is pink and girl.
            sex = RandNum.getRandNum(2) + 1;
            Glide.with(getContext())
                    .load(sex == 1? man_heads[RandNum.getRandNum(man_heads.length)]:woman_heads[RandNum.getRandNum(woman_heads.length)])
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(head_photo);
            layout_sex_and_age.setBackgroundColor(Color.parseColor(sex==1?"#4C9DFF":"#FD85AD"));
            iv_sex.setImageResource(sex==1?R.drawable.boy:R.drawable.girl);
            // This branch sets a fixed age and leaves name as the layout defines it.
            tv_age.setText("28");
        }
        // SingingInfo gets the sex that the profile shows.
        test.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getContext(),SingingInfo.class);
                intent.putExtra("sex",sex);
                activity.startActivity(intent);
            }
        });
        setting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds and shows a new dialog.
                new BottomDialog(getContext()).show();
            }
        });
    }
    /**
     * Opened on each call rather than cached; the keys read from it are photo, name, age and sex.
     */
    private SharedPreferences getUserData(){
        return getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }
    private SharedPreferences getRegister(){
        return getContext().getSharedPreferences("register", Context.MODE_PRIVATE);
    }
}
