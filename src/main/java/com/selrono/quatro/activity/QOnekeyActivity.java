package com.selrono.quatro.activity;

public class QOnekeyActivity extends BaseActivity {
}
