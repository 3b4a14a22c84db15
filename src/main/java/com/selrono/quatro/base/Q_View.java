/*
 * Two callbacks that each view implements; the splash screen leaves both empty.
 */
package com.selrono.quatro.base;

public interface Q_View {
    void onBegin();

    void onFinish();
}
