/*
 * Displays a fixed set of seven test categories, each as a picture with rounded corners and a
 * label, and reports taps by position to a listener set through setOnItemOnClickListener. Pictures
 * and labels sit in two parallel arrays matched by index, so position 0 pairs test1 with "情感".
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_7.R;
import com.example.wx100_7.activity.MyApplication;

public class TestBottomRVAdapter extends RecyclerView.Adapter<TestBottomRVAdapter.TestBootmRVHolder> {
    /**
     * This array must keep the same length and order as textStr, since the row count comes from
     * textStr and a shorter array would throw on bind.
     */
    private int[] photo = new int[]{//图片加载数组
            R.drawable.test1,R.drawable.test2,R.drawable.test3,
            R.drawable.test4,R.drawable.test5,R.drawable.test6,R.drawable.test7

    };
    private String[] textStr = new String[]{//文字内容数组
            "情感","性格","健康","职场", "人际","能力","亲子"

    };
    /**
     * This stays null until setOnItemOnClickListener is called.
     */
    private onItemClickListener listener;

    @NonNull
    @Override
    public TestBootmRVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        TestBootmRVHolder holder = new TestBootmRVHolder(LayoutInflater.from(MyApplication.getContext())
                .inflate(R.layout.recycler_view_test_bottom_item,null));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TestBootmRVHolder holder, int position) {
        // RoundedCorners takes the corner radius in pixels, here 18.
        Glide.with(MyApplication.getContext())//图片加载 圆角处理
                .load(photo[position])
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(18)))
                .into(holder.photo);
        holder.text.setText(textStr[position]);
        
        // The listener field is read when the click happens, so it must be set before a tap. The
        // captured position is the one this row was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {//设置RecyclerViewItem的监听
            @Override
            public void onClick(View view) {
                listener.onItemClick(position); //调用接口的点击方法内容
            }
        });
    }

    @Override
    public int getItemCount() {
        // One item per category.
        return textStr.length;
    }

    public void setOnItemOnClickListener(onItemClickListener listener){//设置条目点击监听
        this.listener = listener;
    }

    public interface onItemClickListener{//自定义接口
        void onItemClick(int position);//定义个点击方法
    }

    class TestBootmRVHolder extends RecyclerView.ViewHolder{
        ImageView photo;//每个测试项的图片
        TextView text;//每个测试项的文字

        //构造函数
        private TestBootmRVHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.bottom_photo);
            text = itemView.findViewById(R.id.text);
        }
    }
}
