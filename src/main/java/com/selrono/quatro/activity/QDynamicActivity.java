package com.selrono.quatro.activity;

public class QDynamicActivity extends BaseActivity {
}
