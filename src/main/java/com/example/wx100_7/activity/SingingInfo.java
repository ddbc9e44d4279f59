/*
 * Shows a randomly assembled profile card for the sex passed in the Intent extra "sex". initView
 * uses the boy list and a male head image when sex is 1. Any other value, including the default 0
 * when the extra is absent, gets the girl list and a female head. Each of the five text fields and
 * the star rating comes from a separately chosen random entry, so one card can mix values from
 * different entries.
 */
package com.example.wx100_7.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_7.R;
import com.example.wx100_7.db.TestResult;
import com.example.wx100_7.db.TestResultMode;

import java.util.ArrayList;
import java.util.Random;

@SuppressLint("ValidFragment")
public class SingingInfo extends AppCompatActivity {


    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.bzd)
    TextView bzd;
    @BindView(R.id.sl)
    TextView sl;
    @BindView(R.id.ys)
    TextView ys;
    @BindView(R.id.xdz)
    TextView xdz;
    @BindView(R.id.mlz)
    TextView mlz;
    @BindView(R.id.s1)
    ImageView s1;
    @BindView(R.id.s2)
    ImageView s2;
    @BindView(R.id.s3)
    ImageView s3;
    @BindView(R.id.s4)
    ImageView s4;
    @BindView(R.id.s5)
    ImageView s5;

    int sex;
    private ArrayList<TestResultMode> list = new ArrayList<>();
    /**
     * hdm holds the male head images and hdw the female ones; initView chooses between them by
     * sex.
     */
    int[] hdm = {R.drawable.hdm1, R.drawable.hdm2, R.drawable.hdm3};
    int[] hdw = {R.drawable.hdw1, R.drawable.hdw2, R.drawable.hdw3};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_singing_info);
        ButterKnife.bind(this);
        sex = getIntent().getIntExtra("sex", 0);
        initView();
    }

    private void initView() {
        if (sex == 1) {//男
            list = TestResult.getInstance().getListBoy();
            head.setImageResource(hdm[randHeadNum()]);
        } else {
            list = TestResult.getInstance().getListGirl();
            head.setImageResource(hdw[randHeadNum()]);
        }

        bzd.setText(list.get(randNum()).getBzd());
        sl.setText(list.get(randNum()).getSl());
        ys.setText(list.get(randNum()).getYs());
        xdz.setText(list.get(randNum()).getXdz());
        mlz.setText(list.get(randNum()).getMlz());


        // getZhzs gives the star count, and values 1 to 5 show that many of s1 to s5 and hide the
        // rest. For example, 3 shows s1, s2 and s3 and hides s4 and s5. Any other value leaves the
        // stars as the layout sets them.
        int fs = list.get(randNum()).getZhzs();
        switch (fs) {
            case 1:
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.GONE);
                s3.setVisibility(View.GONE);
                s4.setVisibility(View.GONE);
                s5.setVisibility(View.GONE);
                break;
            case 2:
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.GONE);
                s4.setVisibility(View.GONE);
                s5.setVisibility(View.GONE);
                break;
            case 3:
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.VISIBLE);
                s4.setVisibility(View.GONE);
                s5.setVisibility(View.GONE);
                break;
            case 4:
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.VISIBLE);
                s4.setVisibility(View.VISIBLE);
                s5.setVisibility(View.GONE);
                break;
            case 5:
                s1.setVisibility(View.VISIBLE);
                s2.setVisibility(View.VISIBLE);
                s3.setVisibility(View.VISIBLE);
                s4.setVisibility(View.VISIBLE);
                s5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns an index into hdm, which holds as many images as hdw.
     */
    private int randHeadNum() {
        return new Random().nextInt(hdm.length);
    }

    /**
     * Returns 0 to 9, so each list from TestResult must hold at least ten entries, or list.get
     * throws IndexOutOfBoundsException.
     */
    private int randNum() {
        return new Random().nextInt(10);
    }
}
