package com.selrono.quatro.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks its listener for more when it is scrolled to its end, once per load:
 * notifyLoadMoreSuccessful refreshes the adapter and, when there is more, allows the next ask.
 */
public class Q_LoadMoreRecycleView extends RecyclerView {

    private AutoLoadMoreListener loadMoreListener;
    private boolean loading = false;
    private boolean hasMore = true;

    public Q_LoadMoreRecycleView(Context context) {
        super(context);
    }

    public Q_LoadMoreRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadMoreListener(AutoLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // dy > 0 skips layout passes and upward scrolls. canScrollVertically(1) being false means
        // the end is reached.
        if (dy > 0 && loadMoreListener != null && !loading && hasMore && !canScrollVertically(1)) {
            // Set before the call, so scroll events that follow do not ask again until
            // notifyLoadMoreSuccessful.
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    public void notifyLoadMoreSuccessful(boolean hasMore) {
        this.hasMore = hasMore;
        loading = false;
        // An adapter must be set before this is called. It must also be called after a failed
        // load, or loading stays true and no further ask happens.
        getAdapter().notifyDataSetChanged();
    }

    public interface AutoLoadMoreListener {
        void onLoadMore();
    }
}
