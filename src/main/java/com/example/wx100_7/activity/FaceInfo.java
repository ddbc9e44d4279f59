/*
 * Shows one photo chosen elsewhere and lets the user score it with a seek bar. As the bar moves,
 * the screen shows the number and a matching description. Both buttons only show a toast and close
 * the screen.
 */
package com.example.wx100_7.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.wx100_7.R;

public class FaceInfo extends AppCompatActivity {

    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.truee)
    ImageView truee;
    @BindView(R.id.falsee)
    ImageView falsee;
    @BindView(R.id.seekbar)
    SeekBar seekBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_face_info);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // The photo extra carries a drawable resource id; when it is absent, the default 0 is
        // loaded.
        int im = intent.getIntExtra("photo",0);

        Glide.with(getBaseContext()).load(im).centerCrop().into(photo);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Concatenating with an empty string turns the int into text, whereas setText(int)
                // would look it up as a string resource id.
                num.setText(progress+"");

                // The chain picks a description band by progress: up to 2, then 3 to 4, exactly 5,
                // 6 to 7, 8 to 9, and anything above 9. For example, progress 6 fails the first
                // three tests and stops at progress<=7.
                if (progress<=2){
                    text.setText("被调侃为超自然现象");
                }else if (progress<=4){
                    text.setText("普通脸型，长相比较大众");
                }else if (progress==5){
                    text.setText("五官周正无硬伤");
                }else if (progress<=7){
                    text.setText("五官精致不违和，可能有不少人暗恋");
                }else if (progress<=9){
                    text.setText("靠脸吃饭完全没有问题");
                }else {
                    text.setText("合照杀手；只得远观，难得近看");
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Cancel shows a cancelled toast and finishes without reading the seek bar value.
        falsee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MyApplication.getContext(),"已取消！",Toast.LENGTH_SHORT).show();
                FaceInfo.this.finish();
            }
        });
        // Confirm shows a success toast and finishes; like cancel, it does not read the seek bar.
        truee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MyApplication.getContext(),"打分成功！",Toast.LENGTH_SHORT).show();
                FaceInfo.this.finish();
            }
        });

    }
}
