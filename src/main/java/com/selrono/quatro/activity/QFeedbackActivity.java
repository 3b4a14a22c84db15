package com.selrono.quatro.activity;

public class QFeedbackActivity extends BaseActivity {
}
