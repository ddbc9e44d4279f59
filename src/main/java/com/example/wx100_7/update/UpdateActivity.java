/*
 * Shows a release's title and description, both read from intent extras, with two buttons. Update
 * hands the url to whatever app handles ACTION_VIEW for it and closes the screen; cancel just
 * closes it. jump writes the three extras under the same keys that onCreate reads.
 */
package com.example.wx100_7.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.example.wx100_7.R;

/**
 * Update screen: shows the new release's title and description; update opens its download url.
 */
public class UpdateActivity extends AppCompatActivity {
    /**
     * These extra keys are shared by jump and onCreate; changing one on only one side leaves that
     * text or the url null.
     */
    private static final String TITLE = "title";
    private static final String DESCRIPTION = "description";
    private static final String URL = "url";

    /**
     * Called from the update check's background thread with a base context, so it starts a new task.
     */
    public static void jump(Context context, String title, String description, String url) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(DESCRIPTION, description);
        intent.putExtra(URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra(TITLE));
        ((TextView) findViewById(R.id.description)).setText(getIntent().getStringExtra(DESCRIPTION));
        findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra(URL))));
                // Finishing after starting the viewer keeps the update screen from showing again
                // when the user comes back.
                finish();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
