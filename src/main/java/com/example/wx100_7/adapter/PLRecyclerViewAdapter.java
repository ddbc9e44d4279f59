/*
 * Shows five comment rows, each with a circular avatar, a name, comment text and a floor label.
 * Each bind picks a random avatar from the photo array and a random entry from the list, so the
 * same row can show different content when it is bound again. Only the floor label follows the
 * position.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_7.R;
import com.example.wx100_7.activity.MyApplication;
import com.example.wx100_7.db.PLMode;

import java.util.ArrayList;
import java.util.Random;

public class PLRecyclerViewAdapter extends RecyclerView.Adapter<PLRecyclerViewAdapter.PLRVHolder>{
    private ArrayList<PLMode> list = new ArrayList<>();
    
    /**
     * Avatar drawables; the length of this array bounds the random index chosen in
     * onBindViewHolder.
     */
    int[] photo = new int[]{//所有人物图片
            R.drawable.man1,R.drawable.man2,R.drawable.man3,R.drawable.man4,R.drawable.man5,
            R.drawable.man6,R.drawable.man7,R.drawable.man8,R.drawable.man9,
            R.drawable.woman1,R.drawable.woman2,R.drawable.woman3,R.drawable.woman4,R.drawable.woman5,
            R.drawable.woman6,R.drawable.woman7,R.drawable.woman8,R.drawable.woman9,
            
    };
    
    public PLRecyclerViewAdapter(ArrayList<PLMode> list){
        this.list = list;
    }


    @NonNull
    @Override
    public PLRVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PLRVHolder holder = new PLRVHolder(LayoutInflater.from(MyApplication.getContext())
                .inflate(R.layout.pinlun_recyclerview_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PLRVHolder holder, int position) {
        int randPhotoNum = getRandNum(photo.length);//随机一个数对人物选择
        // This indexes the list with 0 to 13, so the list must hold at least 14 entries.
        int randPLNum = getRandNum(14);//随机一个数对评论内容选择

        Glide.with(MyApplication.getContext())//加载图片并用圆形剪切
                .load(photo[randPhotoNum])
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.head_photo);
        holder.name.setText(list.get(randPLNum).getName());
        holder.pl_text.setText(list.get(randPLNum).getPl_text());
        // Floor numbers start at 1, so position 0 shows "1楼" and position 4 shows "5楼".
        holder.lou.setText((position+1)+"楼");
    }

    private int getRandNum(int num){//产生随机数的函数，传参为随机个数
        // A new Random is made on each call. nextInt(num) returns 0 to num-1, so num 18 gives an
        // index that is valid for every avatar in photo.
        Random random = new Random();
        int randNum = random.nextInt(num);
        return randNum;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on the size of the list.
        return 5;//这里只有5条
    }


    class PLRVHolder extends RecyclerView.ViewHolder{
        ImageView head_photo;//用户头像
        TextView name;//用户名
        TextView lou;//显示x楼
        TextView pl_text;//评论内容


        PLRVHolder(@NonNull View itemView) {
            super(itemView);
            head_photo = itemView.findViewById(R.id.head_photo);
            name = itemView.findViewById(R.id.name);
            lou = itemView.findViewById(R.id.lou);
            pl_text = itemView.findViewById(R.id.pl_text);


        }
    }
}
