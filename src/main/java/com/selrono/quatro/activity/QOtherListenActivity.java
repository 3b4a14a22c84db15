package com.selrono.quatro.activity;

public class QOtherListenActivity extends BaseActivity {
}
