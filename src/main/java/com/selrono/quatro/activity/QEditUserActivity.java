package com.selrono.quatro.activity;

public class QEditUserActivity extends BaseActivity {
}
