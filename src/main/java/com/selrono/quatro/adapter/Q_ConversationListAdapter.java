/*
 * Lists conversations in a RecyclerView, one inflater_conversation row per entry of the given
 * list. Each bind loads the other user's face as a circle through Glide, fills in the name and
 * last message, and formats the stored time with one shared formatter. A tap reports the row
 * position to the ClickListener, which looks up the entry itself. The list is held by reference,
 * so a caller that changes it must also notify the adapter.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.quatro.R;
import com.selrono.quatro.entity.QConversationListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Conversations: the other user's face and name, the last message and its time.
 */
public class Q_ConversationListAdapter extends RecyclerView.Adapter<Q_ConversationListAdapter.ItemHolder> {

    private Context context;
    private List<QConversationListEntity> data;
    private ClickListener listener;
    /**
     * Month-day hours:minutes with no year: a time of 14:05 on 3 March shows as 03-03 14:05.
     */
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    public Q_ConversationListAdapter(Context context, List<QConversationListEntity> data, ClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.inflater_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        QConversationListEntity entity = data.get(position);
        Glide.with(context).load(entity.getFaceStr()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.img_head);
        holder.tv_name.setText(entity.getToUserName());
        holder.tv_content.setText(entity.getLastMessage());
        // The value goes to new Date, so it is read as milliseconds since the epoch.
        holder.tv_time.setText(format.format(new Date(entity.getTime())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, so rows must be rebound
                // after items are inserted or removed for the index to stay right.
                listener.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_name, tv_content, tv_time;

        ItemHolder(View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface ClickListener {
        void click(int position);
    }
}
