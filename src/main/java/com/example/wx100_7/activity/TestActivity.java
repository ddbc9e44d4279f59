/*
 * Though it extends FrameLayout, builds a screen of two lists. The top one is a horizontal row of
 * up to 300 ArticleDate records read from the GreenDao session, and the bottom one is a vertical
 * list backed by a TestBottomRVAdapter built with no arguments. The constructor inflates the
 * layout into this view, binds the two RecyclerViews and then runs initView. An item click in
 * either list starts a detail activity through the host activity, passing the clicked position as
 * the extra "position".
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.wx100_7.R;
import com.example.wx100_7.adapter.TestBottomRVAdapter;
import com.example.wx100_7.adapter.TestUpRVAdapter;
import com.example.wx100_7.db.ArticleDate;
import com.example.wx100_7.greendao.db.ArticleDateDao;
import com.example.wx100_7.tools.GreenDaoManager;

import java.util.List;

@SuppressLint("ViewConstructor")
public class TestActivity extends FrameLayout {
    /**
     * The host activity is kept so item clicks can call startActivity on it, which is why the
     * constructor takes an AppCompatActivity.
     */
    private AppCompatActivity activity;
    @BindView(R.id.up_recyclerView)
    RecyclerView up_recyclerView;
    @BindView(R.id.bottom_recyclerView)
    RecyclerView bottom_recyclerView;
    private List<ArticleDate> articleDataList;

    public TestActivity(@NonNull AppCompatActivity context) {
        super(context);
        this.activity = context;
        // Passing this as the root attaches the inflated layout to this FrameLayout, so the bound
        // views become its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_test, this);
        ButterKnife.bind(this,view);
        initView();
    }

    private void initView() {
        // Rows are read in ascending Id order from offset 0, capped at 300, so the top list shows
        // at most the first 300 records.
        articleDataList = GreenDaoManager.getINSTANCE().getDaoSession().getArticleDateDao().queryBuilder()
                .offset(0)
                .limit(300)
                .orderAsc(ArticleDateDao.Properties.Id)
                .build().list();
        TestUpRVAdapter testUpRecyclerviewAdapter = new TestUpRVAdapter(articleDataList);
        // A staggered grid with one span and horizontal orientation lays the items out as a single
        // scrolling row.
        StaggeredGridLayoutManager upStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, OrientationHelper.HORIZONTAL);
        up_recyclerView.setLayoutManager(upStaggeredGridLayoutManager);
        up_recyclerView.setAdapter(testUpRecyclerviewAdapter);


        TestBottomRVAdapter testBottomRecyclerviewAdapter = new TestBottomRVAdapter();
        StaggeredGridLayoutManager bottomStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        bottom_recyclerView.setLayoutManager(bottomStaggeredGridLayoutManager);
        bottom_recyclerView.setAdapter(testBottomRecyclerviewAdapter);

        testUpRecyclerviewAdapter.setOnItemOnClickListener(new TestUpRVAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(activity,HeartItemInfo.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
        testBottomRecyclerviewAdapter.setOnItemOnClickListener(new TestBottomRVAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(activity,TestBottomItemInfo.class);
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
    }


}
