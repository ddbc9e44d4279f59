/*
 * Adapts a list of TestBottomData rows to RecyclerView cards, one card per row, each showing that
 * row's text.
 */
package com.example.wx100_7.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.wx100_7.R;
import com.example.wx100_7.db.TestBottomData;

import java.util.List;

/**
 * 声音测试的卡片：每张卡片显示一句要朗读的话，列表的第一条在最上面
 */
public class DeliverVoiceCardAdapter extends RecyclerView.Adapter<DeliverVoiceCardAdapter.CardHolder> {
    private Context context;
    /**
     * The list is kept by reference, so changes to the caller's list change what the adapter
     * reports; the RecyclerView still needs a notify call before it redraws.
     */
    private List<TestBottomData> list;

    public DeliverVoiceCardAdapter(Context context, List<TestBottomData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the card's layout params be resolved.
        return new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_voice_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        holder.text.setText(list.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CardHolder extends RecyclerView.ViewHolder {
        TextView text;//卡片上的句子

        CardHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }
}
