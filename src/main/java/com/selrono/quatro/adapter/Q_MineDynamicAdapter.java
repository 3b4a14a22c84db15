/*
 * Shows stored DynamicDao posts, one inflater_mine_dynamic row each. The text is set directly, and
 * the image is loaded through Glide from the stored image string. A row tap passes the position to
 * the listener, which resolves it against the list it handed in.
 */
package com.selrono.quatro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrono.quatro.R;
import com.selrono.quatro.data.DynamicDao;

import java.util.List;

/**
 * The user's own stored posts: image and text.
 */
public class Q_MineDynamicAdapter extends RecyclerView.Adapter<Q_MineDynamicAdapter.ItemHolder> {

    private Context context;
    private List<DynamicDao> data;
    private OnClickListener listener;

    public Q_MineDynamicAdapter(Context context, List<DynamicDao> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.inflater_mine_dynamic, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        DynamicDao dynamic = data.get(position);
        holder.tv_content.setText(dynamic.getContent());
        // Glide loads the stored string as given, with no placeholder set, so a row shows no image
        // until the load completes.
        Glide.with(context).load(dynamic.getImage()).into(holder.img_content);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the index captured at bind time, which stays right only while the list is
                // unchanged or rebound.
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list, so the caller's list must not be null.
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img_content;
        TextView tv_content;

        ItemHolder(View itemView) {
            super(itemView);
            img_content = itemView.findViewById(R.id.img_content);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnClickListener {
        void onClick(int postion);
    }
}
