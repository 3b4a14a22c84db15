package com.selrono.quatro.activity;

public class QOtherInfoActivity extends BaseActivity {
}
