/*
 * Binds ArticleDate entries to test-list rows that show a title, text, a tested count, an age
 * label and an optional source photo, and passes taps by position to a listener. The constructor
 * keeps the list by reference, and every bind and count reads it. setOnItemOnClickListener stores
 * the listener, which must be set before any tap because the click handler calls it without a
 * check.
 */
package com.example.wx100_7.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.wx100_7.R;
import com.example.wx100_7.activity.MyApplication;
import com.example.wx100_7.db.ArticleDate;

import java.util.List;

public class TestUpRVAdapter extends RecyclerView.Adapter<TestUpRVAdapter.TestUPRVHolder> {
    /**
     * This is not copied, so the caller must notify the adapter after changing it.
     */
    private List<ArticleDate> articleDataList;
    private onItemClickListener listener;

    public TestUpRVAdapter(List<ArticleDate> articleDataList){
        this.articleDataList = articleDataList;
    }

    @NonNull
    @Override
    public TestUPRVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TestUPRVHolder holder = new TestUPRVHolder(LayoutInflater.from(MyApplication.getContext())
                .inflate(R.layout.recycler_view_test_up_item,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TestUPRVHolder holder, int position) {

        // This is replaced on every bind, so a recycled view keeps only the latest listener and
        // reports the position it was last bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {//设置RecyclerViewItem的监听
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);//调用接口的点击方法内容
            }
        });

        holder.title.setText(articleDataList.get(position).getTitle());
        holder.text.setText(articleDataList.get(position).getText());
        holder.num.setText(articleDataList.get(position).getNum());
        holder.day.setText(articleDataList.get(position).getDay());
        // A photo of 0 means there is no source image. GONE hides the view so that it takes no
        // space. Both branches set visibility because recycled holders keep the state of the last
        // row.
        if(articleDataList.get(position).getPhoto()!=0) {//图片加载
            holder.up_photo.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getContext())
                    .load(articleDataList.get(position).getPhoto())
                    .into(holder.up_photo);
        }else{
            holder.up_photo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return articleDataList.size();
    }




    class TestUPRVHolder extends RecyclerView.ViewHolder{

        TextView title;//标题
        TextView text;//内容
        TextView num;//多少人测试过
        TextView day;//多少星期前
        ImageView up_photo;//来源的文章图片


        private TestUPRVHolder(@NonNull View itemView) {//构造函数
            super(itemView);
            title = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);
            num = itemView.findViewById(R.id.num);
            day = itemView.findViewById(R.id.day);
            up_photo = itemView.findViewById(R.id.up_photo);

        }
    }

    /**
     * 条目点击事件监听接口
     */
    public interface onItemClickListener{//自定义接口
        void onItemClick(int position);//定义个点击方法
    }

    public void setOnItemOnClickListener(onItemClickListener listener){//设置条目点击监听
        this.listener = listener;
    }
}
