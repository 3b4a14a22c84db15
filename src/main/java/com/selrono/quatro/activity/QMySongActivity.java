package com.selrono.quatro.activity;

public class QMySongActivity extends BaseActivity {
}
