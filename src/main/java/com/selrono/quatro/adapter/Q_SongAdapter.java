/*
 * Shows songs with a single text per row: each bind sets the song name and a click listener that
 * passes the row position back. The list reference is kept as given, so an empty list yields no
 * rows, and the caller resolves a position against that same list.
 */
package com.selrono.quatro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrono.quatro.R;
import com.selrono.quatro.entity.QSongEntity;

import java.util.List;

/**
 * Song rows (the user's saved songs or the catalogue): the song name, tappable.
 */
public class Q_SongAdapter extends RecyclerView.Adapter<Q_SongAdapter.ItemHolder> {

    private Context context;
    private List<QSongEntity> data;
    private OnClickListener listener;

    public Q_SongAdapter(Context context, List<QSongEntity> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.inflater_song, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, final int position) {
        // The name is read from the list on every bind, so a renamed entry appears once its row is
        // rebound.
        holder.tv_name.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position from bind time, not the holder's current adapter position.
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        ItemHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnClickListener {
        void onClick(int postion);
    }
}
