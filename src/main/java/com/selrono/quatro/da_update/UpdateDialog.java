/*
 * Offers an app update from the stored config; the download URL is both the dialog's message and
 * the target of the update button.
 */
package com.selrono.quatro.da_update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.selrono.quatro.utils.AppUtil;

/**
 * Offers the update that the loaded config carries: one button opens its download URL, the
 * other closes the dialog.
 */
public class UpdateDialog {

    private Context context;

    public UpdateDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        // Read when the dialog is shown, so the config must already be saved through AppUtil, as
        // the splash screen does.
        final String url = AppUtil.getLoadDataResponse().getDownloadUrl();
        new AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(url)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_VIEW with the parsed URL lets the system pick a handler, such as
                        // a browser for an http link.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }
}
