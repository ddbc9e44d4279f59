/*
 * Shows a text box for a new post, with back and release buttons. Releasing with blank or
 * whitespace-only text shows a prompt and keeps the screen open. Otherwise it shows a
 * pending-review message and closes the screen.
 */
package com.example.wx100_7.activity;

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

import com.example.wx100_7.R;

public class ReleaseTiezi extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.release)
    TextView release;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_releasetiezi);
        // Views are bound before initView, because its listeners use them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim makes text made only of spaces count as empty, so it gets the prompt rather
                // than the success message.
                if ("".equals(edit_text.getText().toString().trim())) {
                    Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getBaseContext(), "发布成功，请等待审核", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
}
