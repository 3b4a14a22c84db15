/*
 * Binds user rows with a circular face and a nick, plus a follow button whose label and action
 * depend on the entry's focus value. The listen flag, fixed at construction, hides that button on
 * every row, but taps on the row itself still go to onClick. The adapter never changes focus
 * itself; it only reports the position, so the listener must update the data and refresh the row
 * before the label changes.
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
import com.selrono.quatro.entity.QFocusEntity;

import java.util.List;

/**
 * Users with face and nick. In follow mode each row has a button that cancels or restores the
 * follow; in listener mode (listen true) the button is hidden.
 */
public class Q_FocusAdapter extends RecyclerView.Adapter<Q_FocusAdapter.ItemHolder> {

    private Context context;
    private List<QFocusEntity> data;
    private OnClickListener listener;
    /**
     * When true, the follow button is hidden on every row.
     */
    private boolean listen;

    public Q_FocusAdapter(Context context, List<QFocusEntity> data, OnClickListener listener, boolean listen) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.listen = listen;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.inflater_focus, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        final QFocusEntity entity = data.get(position);
        Glide.with(context).load(entity.getFace()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.img_head);
        holder.tv_name.setText(entity.getNick());
        holder.tv_focus.setVisibility(listen ? View.GONE : View.VISIBLE);
        // Only focus 1 counts as followed; any other value, such as 0 or 2, shows the follow
        // label.
        holder.tv_focus.setText(entity.getFocus() == 1 ? "已关注" : "关注");
        holder.tv_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entity's focus is read at tap time, not at bind time: 1 sends onCancel and
                // anything else sends onFocus.
                if (entity.getFocus() == 1) {
                    listener.onCancel(position);
                } else {
                    listener.onFocus(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img_head;
        TextView tv_name, tv_focus;

        ItemHolder(View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_focus = itemView.findViewById(R.id.tv_focus);
        }
    }

    /**
     * All three callbacks receive the adapter position captured at bind time.
     */
    public interface OnClickListener {
        void onCancel(int postion);

        void onClick(int postion);

        void onFocus(int postion);
    }
}
