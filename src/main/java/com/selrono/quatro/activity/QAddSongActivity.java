package com.selrono.quatro.activity;

public class QAddSongActivity extends BaseActivity {
}
