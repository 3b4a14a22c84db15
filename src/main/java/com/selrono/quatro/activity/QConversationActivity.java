package com.selrono.quatro.activity;

public class QConversationActivity extends BaseActivity {
}
