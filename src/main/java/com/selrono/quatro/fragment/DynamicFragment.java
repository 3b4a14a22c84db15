/*
 * Shows a paged vertical list of image posts fetched from the server, plus a button that opens the
 * publish screen. onCreateView inflates and binds the views. onActivityCreated then builds the
 * adapter over the shared data list and requests the first page. Each load-more event raises page
 * and requests the next one, and its results are appended to the same list the adapter reads.
 * Tapping a row, an avatar or a name goes through ARouter to another screen, with the tapped
 * entity or user passed as a Serializable extra.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selrono.quatro.R;
import com.selrono.quatro.activity.BaseActivity;
import com.selrono.quatro.entity.QCircleListRespone;
import com.selrono.quatro.http.NetWordResult;
import com.selrono.quatro.http.NetWorkCallBack;
import com.selrono.quatro.http.request.NetWorkRequest;
import com.selrono.quatro.utils.Q_GsonUtil;
import com.selrono.quatro.utils.Q_ScreenUtil;
import com.selrono.quatro.view.Q_LoadMoreRecycleView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class DynamicFragment extends SupportFragment {

    @BindView(R.id.rlv)
    Q_LoadMoreRecycleView rlv;

    private DynamicAdapter adapter;
    /**
     * The fragment and the adapter share this one list, because the adapter stores the reference
     * it is given. Appended pages therefore reach getItemCount without the list being replaced.
     * Every item is cast to QCircleListRespone on bind and on click, so only that type may be
     * added.
     */
    private ArrayList<Object> data = new ArrayList<>();

    /**
     * Sent as the page number on each request. It starts at 100 and goes up by one per load-more
     * event, so the first request asks for page 100 and the next for 101.
     */
    private int page = 100;
    private final int PAGE_SIZE = 20;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound field and the publish click
        // listener.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaves rlv null after this, so rlv must not be touched until the view is created again.
        // The binding throws IllegalStateException if unbind is called a second time.
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before loadHot so the adapter and load-more listener are already on rlv
        // when the first page comes back.
        initView();
        loadHot();
    }

    private void initView() {
        /**
         * @describe 生成list列表
         */
        adapter = new DynamicAdapter(data, new OnClickListener() {
            @Override
            public void onClick(int position) {
                QCircleListRespone respone = (QCircleListRespone) data.get(position);
                ARouter.getInstance().build("/app/dynamic")
                        .withSerializable("entity", respone)
                        .navigation(getContext());
            }
        });
        rlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rlv.setAdapter(adapter);
        // page is raised before loadHot, so each load-more event fetches the page after the last
        // one requested.
        rlv.setLoadMoreListener(new Q_LoadMoreRecycleView.AutoLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadHot();
            }
        });
    }

    private void loadHot() {
        // The same rlv, adapter and data list serve every page. onBegin and onEnd do nothing, so
        // only success and failure change the screen.
        NetWorkRequest.getCircleList(page, PAGE_SIZE, 0, NetWorkRequest.TYPE_IMAGE,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onSuccess(NetWordResult result) {
                        // An answer that arrives after the screen was left has no views to fill.
                        if (getView() == null) {
                            return;
                        }
                        // New items go after the existing ones, so earlier pages stay above later
                        // ones in the list.
                        List<QCircleListRespone> list =
                                Q_GsonUtil.GsonToList(result.getData(), QCircleListRespone.class);
                        data.addAll(list);
                        rlv.notifyLoadMoreSuccessful(true);
                    }

                    // Assumes the host activity is a BaseActivity; otherwise the cast throws
                    // ClassCastException. Once the screen was left there is no activity to show it.
                    @Override
                    public void onFail(NetWordResult result, String msg) {
                        if (getView() == null) {
                            return;
                        }
                        ((BaseActivity) getActivity()).showCustomToast(msg);
                    }

                    @Override
                    public void onEnd() {

                    }
                }));
    }

    /**
     * An inner class, so it can use the fragment's getContext for Glide and for navigation. The
     * view type from getItemViewType decides which layout and holder each row gets.
     */
    class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        static final int TYPE_DATA = 0;
        static final int TYPE_AD = 1;

        private List<Object> mData;
        private OnClickListener listener;

        public DynamicAdapter(List<Object> data, OnClickListener listener) {
            this.mData = data;
            this.listener = listener;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // TYPE_DATA inflates inflater_dynamic into an ItemHolder. Any other type falls through
            // to item_express_ad in an ADHolder.
            if (viewType == TYPE_DATA) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                        inflater_dynamic, parent, false);
                return new ItemHolder(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_express_ad,
                    parent, false);
            return new ADHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (getItemViewType(position) != TYPE_AD) {
                ItemHolder mHolder = (ItemHolder) holder;
                // Each post must have a user, a circle and at least one resource, because the
                // first resource's URL is the picture shown.
                final QCircleListRespone entity = (QCircleListRespone) mData.get(position);
                mHolder.tv_name.setText(entity.getUserVo().getNick());
                mHolder.tv_content.setText(entity.getCircleVo().getContent());
                mHolder.tv_time.setText(entity.getCircleVo().getTimeStr());
                // The transforms run in order: the image is first center-cropped to the view's
                // size, then its corners are rounded by 10 dp converted to pixels. This keeps the
                // rounded corners on the visible edge of the picture.
                Glide.with(getContext()).load(entity.getCircleResourceVos().get(0).getUrl())
                        .transform(new CenterCrop(), new
                                RoundedCorners(Q_ScreenUtil.dip2px(getContext(), 10))).into(mHolder.img_content);
                Glide.with(getContext()).load(entity.getUserVo().getFace())
                        .apply(RequestOptions
                                .bitmapTransform(new CircleCrop())).into(mHolder.img_head);

                // The avatar and the name open the same user screen, with the post's user passed
                // under "user".
                mHolder.img_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/otherinfo")
                                .withSerializable("user", entity.getUserVo())
                                .navigation(getContext());
                    }
                });
                mHolder.tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/app/otherinfo")
                                .withSerializable("user", entity.getUserVo())
                                .navigation(getContext());
                    }
                });
                // Forwards the position this holder was bound at. The fragment's listener uses it
                // to index data.
                mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(position);
                    }
                });
            }
        }


        @Override
        public int getItemViewType(int position) {
            // Every position reports TYPE_DATA, so binding always takes the item branch.
            return TYPE_DATA;
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, so rows appear as pages are appended to it.
            return mData.size();
        }


        /**
         * The views are looked up once per holder, so onBindViewHolder only sets their content.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            ImageView img_head;
            ImageView img_content;
            TextView tv_name, tv_content, tv_time;

            public ItemHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_content = itemView.findViewById(R.id.tv_content);
                img_head = itemView.findViewById(R.id.img_head);
                img_content = itemView.findViewById(R.id.img_content);
                tv_time = itemView.findViewById(R.id.tv_time);
            }
        }


        /**
         * 广告
         */
        class ADHolder extends RecyclerView.ViewHolder {
            public ViewGroup container;

            public ADHolder(View view) {
                super(view);
                container = view.findViewById(R.id.express_ad_container);
            }
        }
    }

    /**
     * This handler is wired to img_publish by DynamicFragment_ViewBinding.
     */
    @OnClick(R.id.img_publish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_publish:
                ARouter.getInstance().build("/app/publish").navigation(getContext());
                break;
        }
    }

    /**
     * Callback from the adapter to the fragment that carries only the tapped row's position.
     */
    interface OnClickListener {
        void onClick(int position);
    }
}
