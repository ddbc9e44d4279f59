/*
 * Shows a static screen from the activity_yhtk layout whose only behaviour is a back button that
 * returns to the previous screen.
 */
package com.example.wx100_7.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_7.R;

public class ActivityUserTk extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhtk);
        // Binding must run after setContentView so the back view exists, and before the listener
        // is attached, otherwise back would still be null.
        ButterKnife.bind(this);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUserTk.this.onBackPressed();
            }
        });


    }
}
