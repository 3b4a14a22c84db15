/*
 * Gives each activity a way to find a working API domain: checkUrl asks GetUrlTool to test two
 * domains in turns, and urlListener saves the found URL through UrlValueTool before telling the
 * RequestListener passed to the latest checkUrl.
 */
package com.selrono.quatro.activity;

import android.widget.Toast;

import com.selrono.quatro.geturl.GetUrlTool;
import com.selrono.quatro.geturl.UrlValueTool;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseActivity extends SupportActivity {
    public int checkUrlTimes = 1;//checkUrl1，checkUrl2轮换请求的次数
    public RequestListener requestListener;

    /**
     * 轮换检测两个域名，根据返回结果，判断是否进行下一步
     */
    public void checkUrl(String checkUrl1, String checkUrl2, RequestListener listener) {
        // The count starts at 1, so the first call sees 2 and tries checkUrl1 first, and the
        // second sees 3 and leads with checkUrl2; only counts 2 to 6, so five calls, start a
        // check.
        checkUrlTimes += 1;

        if (checkUrlTimes > 6) {//次数超过6后不再请求
            return;
        }

        this.requestListener = listener;//请求结果的回调

        GetUrlTool.checkUrl(checkUrlTimes % 2 == 0 ? checkUrl1 : checkUrl2, checkUrlTimes % 2 == 0 ? checkUrl2 : checkUrl1, urlListener);
    }

    public interface RequestListener {
        void success();

        void fail();
    }

    //获得域名是否成功的回调
    public GetUrlTool.GetUrlListener urlListener = new GetUrlTool.GetUrlListener() {
        @Override
        public void success(String url) {
            UrlValueTool.setApiUrl(url);
            //域名获取成功
            requestListener.success();
        }

        @Override
        public void fali() {
            requestListener.fail();
        }
    };

    public void showCustomToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
