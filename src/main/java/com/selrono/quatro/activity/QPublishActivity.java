package com.selrono.quatro.activity;

public class QPublishActivity extends BaseActivity {
}
