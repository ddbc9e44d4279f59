/*
 * Shows one stored ArticleDate post by index, with its title, text and optional photo, plus a
 * fixed set of sample comments and a like button. The index comes from the position extra and is
 * resolved against the same 300-row, Id-ordered query that HeartActivity uses.
 */
package com.example.wx100_7.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.wx100_7.R;
import com.example.wx100_7.adapter.PLRecyclerViewAdapter;
import com.example.wx100_7.db.ArticleDate;
import com.example.wx100_7.db.PLMode;
import com.example.wx100_7.greendao.db.ArticleDateDao;
import com.example.wx100_7.tools.GreenDaoManager;
import com.example.wx100_7.tools.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HeartItemInfo extends AppCompatActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.zan)
    ImageView zan;

    /**
     * Fourteen hard-coded comment entries, filled in initView and handed to PLRecyclerViewAdapter.
     */
    private ArrayList<PLMode> plList = new ArrayList<>();
    private List<ArticleDate> articleDateList;
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_heart_item_info);
        ButterKnife.bind(this);

        // Defaults to 0 when the extra is missing. It must be below the number of rows the query
        // returns, or the get calls in initView throw IndexOutOfBoundsException.
        position = getIntent().getIntExtra("position", 0);

        initView();
    }

    private void initView() {
        plList.add(new PLMode("嘴巴嘟嘟", "且住且珍惜"));
        plList.add(new PLMode("呆萌小花猫", "简单就好"));
        plList.add(new PLMode("三百斤皮卡丘", "赞一个"));
        plList.add(new PLMode("少女心", "因为爱"));
        plList.add(new PLMode("喜羊羊", "压力太大了"));
        plList.add(new PLMode("快乐水瓶座", "没办法的事情"));
        plList.add(new PLMode("土司蓝莓酱", "跟成长环境有关"));
        plList.add(new PLMode("张三", "心中有爱何处到时旅行"));
        plList.add(new PLMode("萌萌的小仙女", "现实很难"));
        plList.add(new PLMode("小巧玲珑", "不敢"));
        plList.add(new PLMode("南城花开", "好可怕"));
        plList.add(new PLMode("嗯嗯", "睁开眼就是钱，你说呢"));
        plList.add(new PLMode("李四", "共勉"));
        plList.add(new PLMode("xixi", "荷尔蒙动物"));

        // Must match HeartActivity's query in offset, limit and order, because position is an
        // index into this list, not an Id.
        articleDateList = GreenDaoManager.getINSTANCE().getDaoSession().getArticleDateDao().queryBuilder()
                .offset(0).limit(300).orderAsc(ArticleDateDao.Properties.Id).build().list();

        title.setText(articleDateList.get(position).getTitle());
        text.setText(articleDateList.get(position).getText());
        // A photo value of 0 means the post has no image. GONE removes the view from the layout,
        // so the text closes up instead of leaving an empty gap.
        if (articleDateList.get(position).getPhoto() != 0) {
            photo.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getContext())
                    .load(articleDateList.get(position).getPhoto())
                    .centerCrop()
                    .into(photo);
        } else
            photo.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HeartItemInfo.this.finish();
            }
        });

        PLRecyclerViewAdapter recyclerViewAdapter = new PLRecyclerViewAdapter(plList);

        recyclerView.addItemDecoration(new GridDividerItemDecoration(MyApplication.getContext(), 1));

        // A single vertical span lays the comments out as a plain list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerViewAdapter);

        // The like button only swaps to the selected drawable. Nothing reverts it or stores the
        // like, so it shows unliked again when the screen is reopened.
        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zan.setImageResource(R.drawable.zan_s);
            }
        });


    }

}
