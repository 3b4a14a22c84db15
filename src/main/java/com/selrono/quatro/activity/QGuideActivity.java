package com.selrono.quatro.activity;

public class QGuideActivity extends BaseActivity {
}
