/*
 * Builds a post-list page as a FrameLayout hosted by an AppCompatActivity. It loads stored
 * ArticleDate rows once and shows them through HeartAdapter in a single vertical column. Tapping a
 * row opens HeartItemInfo with the tapped position, and a round pen button opens ReleaseTiezi.
 */
package com.example.wx100_7.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_7.R;
import com.example.wx100_7.adapter.HeartAdapter;
import com.example.wx100_7.db.ArticleDate;
import com.example.wx100_7.greendao.db.ArticleDateDao;
import com.example.wx100_7.tools.GreenDaoManager;
import com.example.wx100_7.tools.GridDividerItemDecoration;

import java.util.List;

@SuppressLint("ViewConstructor")
public class HeartActivity extends FrameLayout {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tiezi)
    ImageView tiezi;

    /**
     * The hosting activity, used to start HeartItemInfo and ReleaseTiezi from the click handlers.
     */
    private AppCompatActivity activity;
    private List<ArticleDate> articleDataList;

    public HeartActivity(@NonNull AppCompatActivity context) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.activity_heart, this));
        this.activity = context;
        initView();
    }

    private void initView() {
        // Reads at most 300 rows in ascending Id order, and only once, at construction.
        // HeartItemInfo repeats this exact query and indexes it by the passed position, so both
        // queries must stay identical or a tap opens a different post.
        articleDataList = GreenDaoManager.getINSTANCE().getDaoSession().getArticleDateDao().queryBuilder()
                .offset(0).limit(300).orderAsc(ArticleDateDao.Properties.Id).build().list();

        // CircleCrop clips the pen drawable to a circle for the post button.
        Glide
                .with(getContext())
                .load(R.drawable.pen)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(tiezi);

        HeartAdapter adapter = new HeartAdapter(articleDataList);

        recyclerView.addItemDecoration(new GridDividerItemDecoration(MyApplication.getContext(), 1));

        // One span with vertical orientation lays the items out as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemOnClickListener(new HeartAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(activity, HeartItemInfo.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
        tiezi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ReleaseTiezi.class);
                activity.startActivity(intent);
            }
        });
    }

}
