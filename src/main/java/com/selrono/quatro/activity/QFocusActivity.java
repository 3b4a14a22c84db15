package com.selrono.quatro.activity;

public class QFocusActivity extends BaseActivity {
}
