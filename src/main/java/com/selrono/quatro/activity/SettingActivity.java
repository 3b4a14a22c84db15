package com.selrono.quatro.activity;

public class SettingActivity extends BaseActivity {
}
