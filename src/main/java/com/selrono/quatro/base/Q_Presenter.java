/*
 * start and stop are the two calls every presenter of this type provides.
 */
package com.selrono.quatro.base;

public interface Q_Presenter {
    void start();

    void stop();
}
