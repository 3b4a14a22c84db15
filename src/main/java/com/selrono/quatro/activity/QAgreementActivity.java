package com.selrono.quatro.activity;

public class QAgreementActivity extends BaseActivity {
}
