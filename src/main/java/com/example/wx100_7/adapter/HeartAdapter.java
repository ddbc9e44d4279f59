/*
 * Binds a list of ArticleDate entries to RecyclerView rows that show an optional photo, a title
 * and a text snippet, and passes row taps to a listener by position. The constructor keeps the
 * caller's list by reference, and every bind and count reads it, so changes show after the caller
 * notifies the adapter. The click listener is stored separately by setOnItemOnClickListener and
 * must be set before any row is tapped.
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

public class HeartAdapter extends RecyclerView.Adapter<HeartAdapter.HeartRVHolder> {
    /**
     * The constructor assigns this directly without copying, and getItemCount returns its size.
     */
    private List<ArticleDate> articleDataList;
    private onItemClickListener listener;

    public HeartAdapter(List<ArticleDate> articleDataList){
        this.articleDataList = articleDataList;
    }

    @NonNull
    @Override
    public HeartRVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        HeartRVHolder holder = new HeartRVHolder(LayoutInflater.from(MyApplication.getContext())
                .inflate(R.layout.recycler_view_heart_item,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HeartRVHolder holder, int position) {
        // A new listener is attached on every bind and replaces the one a recycled view had; it
        // reports the position this row was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {//设置RecyclerViewItem的监听
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);//调用接口的点击方法内容
            }
        });

        // A photo value of 0 means the article has no image. Both branches set visibility, because
        // a recycled holder may still carry the state of an earlier row.
        if(articleDataList.get(position).getPhoto()!=0) {//图片加载
            holder.photo.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getContext())
                    .load(articleDataList.get(position).getPhoto())
                    .into(holder.photo);
        }else{
            holder.photo.setVisibility(View.GONE);
        }
        holder.title.setText(articleDataList.get(position).getTitle());
        holder.text.setText(articleDataList.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return articleDataList.size();
    }



    class HeartRVHolder extends RecyclerView.ViewHolder{
        ImageView photo;//文章相关图片
        TextView title;//文章标题
        TextView text;//文章文字内容片段

        private HeartRVHolder(@NonNull View itemView) {//构造函数
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            title = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);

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
