/*
 * Shows the conversation list stored in the local greenDAO table of MessageListDao rows, and opens
 * a conversation on tap. onActivityCreated sets up the RecyclerView and adapter, then loads the
 * rows; after that first load, each onSupportVisible reloads them, so the list is read again
 * whenever the fragment becomes visible. Views are bound with ButterKnife in onCreateView and
 * released in onDestroyView.
 */
package com.selrono.quatro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.quatro.R;
import com.selrono.quatro.adapter.Q_ConversationListAdapter;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.MessageListDao;
import com.selrono.quatro.entity.QConversationListEntity;
import com.selrono.quatro.entity.QUserVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MessageFragment extends SupportFragment {
    @BindView(R.id.rlv)
    RecyclerView rlv;

    private Q_ConversationListAdapter adapter;
    /**
     * Kept as one instance and refilled in place, since the adapter is built with this list.
     */
    private ArrayList<QConversationListEntity> data = new ArrayList<>();
    /**
     * Set only after the first load, so onSupportVisible does not call initData before the adapter
     * exists.
     */
    private boolean createView = false;
    private Unbinder unbinder;
    /**
     * Taken from the application's DaoSession when the fragment is constructed.
     */
    MessageListDaoDao messageListDaoDao = Q_BaseApplication.getInstance().getDaoSession().getMessageListDaoDao();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because initData calls notifyDataSetChanged on the adapter that
        // initView creates.
        initView();
        initData();
        createView = true;
    }

    private void initView() {
        rlv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new Q_ConversationListAdapter(getContext(), data, new Q_ConversationListAdapter.ClickListener() {
            @Override
            public void click(int position) {
                // Copies the tapped row's peer name, face and id into a QUserVo, which goes to the
                // /app/conversation route along with the row id.
                QUserVo user = new QUserVo();
                user.setNick(data.get(position).getToUserName());
                user.setFace(data.get(position).getFaceStr());
                user.setUserId(data.get(position).getToUserId());

                ARouter.getInstance().build("/app/conversation").withSerializable("user", user).withLong("id", data.get(position).getId())
                        .navigation(getActivity());
            }
        });
        rlv.setAdapter(adapter);
    }

    public void initData() {
        data.clear();
        // Reads every row with no ordering; each row becomes one entity holding the peer's id,
        // face and name, the last message, the row id and the time.
        List<MessageListDao> list = messageListDaoDao.queryBuilder().list();
        for (int i = 0; i < list.size(); i++) {
            data.add(new QConversationListEntity(list.get(i).getToUserId(), list.get(i).getToUserFace(), list.get(i).getToUserName(),
                    list.get(i).getLastMessage(), list.get(i).getId(), list.get(i).getTime()));
        }
        // Reverses the query order, so rows A, B, C are shown as C, B, A.
        Collections.reverse(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (createView) {
            initData();
        }
    }

}
