/*
 * Shows a chat with one user, whose nick is the title. The list starts with the stored row's last
 * message if a row exists for id. Each sent message is appended to the list and saved as that
 * row's last message and time, and the first send creates the row. Only the latest message is kept
 * in storage, so reopening shows one line.
 */
package com.selrono.quatro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.greendao.gen.MessageListDaoDao;
import com.selrono.quatro.R;
import com.selrono.quatro.base.Q_BaseApplication;
import com.selrono.quatro.data.MessageListDao;
import com.selrono.quatro.entity.QUserVo;
import com.selrono.quatro.utils.Q_StringUtil;

/**
 * Conversation ("/app/conversation"); each sent message becomes the stored row's last message.
 */
@Route(path = "/app/conversation")
public class QConversationActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_message)
    ListView lv_message;
    @BindView(R.id.et_content)
    EditText et_content;

    @Autowired
    QUserVo user;
    // The stored conversation's row; 0 until one is stored, then the new row's id.
    @Autowired
    long id;

    private ArrayAdapter<String> adapter;
    /**
     * Taken from the application's DAO session when the activity object is built, before onCreate
     * runs.
     */
    private MessageListDaoDao messageListDaoDao = Q_BaseApplication.getInstance().getDaoSession().getMessageListDaoDao();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);

        // The "user" extra is required here, since its nick becomes the title.
        tv_title.setText(user.getNick());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lv_message.setAdapter(adapter);
        MessageListDao row = messageListDaoDao.load(id);
        if (row != null) {
            adapter.add(row.getLastMessage());
        }
    }

    @OnClick({R.id.img_back, R.id.tv_send})
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            this.finish();
            return;
        }
        String message = et_content.getText().toString();
        if (Q_StringUtil.isBlank(message)) {
            showCustomToast("请输入消息内容");
            return;
        }
        adapter.add(message);
        // Scrolls so the newest line is visible.
        lv_message.setSelection(adapter.getCount() - 1);
        et_content.setText("");

        MessageListDao row = messageListDaoDao.load(id);
        if (row == null) {
            // insert returns the new row's key, and keeping it in id makes later sends update this
            // row instead of inserting again. For example, if no row matches id and the insert
            // yields 5, id becomes 5 and the next send loads row 5 and updates it.
            id = messageListDaoDao.insert(new MessageListDao(null, user.getUserId(), user.getFace(), user.getNick(),
                    message, System.currentTimeMillis()));
        } else {
            row.setLastMessage(message);
            row.setTime(System.currentTimeMillis());
            messageListDaoDao.update(row);
        }
    }
}
