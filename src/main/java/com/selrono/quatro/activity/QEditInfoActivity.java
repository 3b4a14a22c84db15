package com.selrono.quatro.activity;

public class QEditInfoActivity extends BaseActivity {
}
