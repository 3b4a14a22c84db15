/*
 * Extracts zip archives with zip4j, reading entry names as GBK and applying a password only when
 * the archive is encrypted. The path-based overloads funnel into the File overload, which extracts
 * synchronously and returns the extracted plain files. The Handler overload extracts on the
 * calling thread while a second thread polls the shared ProgressMonitor and posts CompressStatus
 * messages. sendError and returnFile build the final messages for that thread.
 */
package com.selrono.quatro.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

public class CompressUtil {


    /**
     * 解压zip到指定的路径
     *
     * @param zipPath    要解压的目标文件
     * @param descDir    指定解压目录
     * @param passWord   密码
     * @return 解压后文件数组
     * @throws ZipException 解压失败会抛出异常
     */
    public static File[] unzip(String zipPath, String descDir,String passWord) throws ZipException {
        return unzip(new File(zipPath), descDir,passWord);
    }

    /**
     * 解压文件到指定的路径
     *
     * @param zipFile      要解压的目标文件
     * @param descDir      指定解压目录
     * @param passWord     密码
     * @return 解压后文件数组
     * @throws ZipException 解压失败会抛出异常
     */
    public static File[] unzip(File zipFile, String descDir, String passWord) throws ZipException {
        ZipFile zFile = new ZipFile(zipFile);
        // Entry names are read as GBK text, and these names decide both the extracted files' names
        // and the returned File paths.
        zFile.setFileNameCharset("GBK");
        // The validity check runs before any password is set or any file is written; a failed
        // check throws ZipException.
        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File destDir = new File(descDir);
        if (destDir.isDirectory() && !destDir.exists()) {
            destDir.mkdir();
        }
        if (zFile.isEncrypted()) {
            // passWord is read only for encrypted archives, so it may be null for plain ones; for
            // an encrypted archive a null passWord throws NullPointerException here.
            zFile.setPassword(passWord.toCharArray());
        }
        // Runs on the calling thread, and any zip4j failure propagates to the caller as
        // ZipException.
        zFile.extractAll(descDir);

        List<FileHeader> headerList = zFile.getFileHeaders();
        List<File> extractedFileList = new ArrayList<File>();
        for(FileHeader fileHeader : headerList) {
            // Directory entries are skipped, and each path is rebuilt from destDir plus the stored
            // entry name: entry "a/b.txt" extracted into "/x" gives "/x/a/b.txt". These paths are
            // not checked for existence.
            if (!fileHeader.isDirectory()) {
                extractedFileList.add(new File(destDir,fileHeader.getFileName()));
            }
        }
        File[] res = new File[extractedFileList.size()];
        extractedFileList.toArray(res);

        return res;
    }

    public static File[] unzip(String zipPath, String passWord) throws ZipException {
        File file = new File(zipPath);
        // Extracts next to the archive, so "/sdcard/d/pack.zip" goes into "/sdcard/d".
        // getParentFile returns null for a bare name such as "pack.zip", which throws here.
        return unzip(file,file.getParentFile().getAbsolutePath(),passWord);
    }

    /**
     * Blocks until extractAll returns, while a watcher thread sends the handler START, then a
     * HANDLING message carrying PERCENT about every 50 ms, then COMPLETED or ERROR. Failures
     * thrown by extractAll go to the caller, not to the handler.
     */
    public static void unzip(File zipFile, final String dest, final String passwd,final Handler handler)
            throws ZipException {
        final ZipFile zFile = new ZipFile(zipFile);
        zFile.setFileNameCharset("GBK");
        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File destDir = new File(dest);
        if (destDir.isDirectory() && !destDir.exists()) {
            destDir.mkdir();
        }
        if (zFile.isEncrypted()) {
            zFile.setPassword(passwd.toCharArray());
        }

        // This one monitor object links the two threads: extractAll updates it here and the
        // watcher thread reads it.
        final ProgressMonitor progressMonitor = zFile.getProgressMonitor();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no handler the watcher exits at once; the extraction still runs but no
                    // messages are sent.
                    if (handler == null) {
                        return;
                    }
                    handler.sendEmptyMessage(CompressStatus.START);
                    while (true){
                        Thread.sleep(50);
                        int percentDone = progressMonitor.getPercentDone();
                        Bundle bundle = new Bundle();
                        bundle.putInt(CompressStatus.PERCENT,percentDone);
                        Message message = new Message();
                        message.what = CompressStatus.HANDLING;
                        message.setData(bundle);
                        // The watcher sends a new Message object each cycle, carrying the percent
                        // read in that cycle.
                        handler.sendMessage(message);

                        // The loop ends when the monitor reaches 100 or is ready again, which it is
                        // once extractAll below has returned and ended the monitor.
                        if (percentDone >= 100 || progressMonitor.getState() == ProgressMonitor.STATE_READY) {
                            break;
                        }
                    }

                    // The one-second pause gives extractAll time to finish before COMPLETED is
                    // sent; a failed extraction (a wrong password, say) sends ERROR instead.
                    Thread.sleep(1000);

                    if (progressMonitor.getResult() == ProgressMonitor.RESULT_ERROR) {
                        sendError(handler, progressMonitor.getException().getMessage());
                    } else {
                        // Success reports only the first archive entry, not every extracted file.
                        returnFile(handler,dest,zFile);
                    }
                } catch (InterruptedException e) {
                    // An interrupted wait is reported as ERROR with the exception's message.
                    sendError(handler, e.getMessage());
                    e.printStackTrace();
                }
            }
        }).start();

        zFile.extractAll(dest);
        // zip4j leaves the monitor busy after an extraction on the calling thread: end it here.
        progressMonitor.endProgressMonitorSuccess();
    }


    /**
     * Builds an ERROR message whose Bundle carries the text under ERROR_COM; the text can be null,
     * for example for an exception that has no message.
     */
    private static void sendError(Handler handler, String error) {
        Bundle bundle = new Bundle();
        bundle.putString(CompressStatus.ERROR_COM,error);
        Message message = new Message();
        message.what = CompressStatus.ERROR;
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * filePath joins dest, "/" and the first header's name, so dest "/x" and entry "song.mp3" give
     * "/x/song.mp3". If reading the headers throws, COMPLETED is still sent with an empty Bundle.
     */
    private static void returnFile(Handler handler,String dest,ZipFile zFile) {
        Bundle bundle = new Bundle();
        Message message = new Message();
        try {
            List<FileHeader> headerList = zFile.getFileHeaders();
            bundle.putString("filePath",dest+"/"+headerList.get(0).getFileName());
            bundle.putString("fileName",headerList.get(0).getFileName());
        } catch (ZipException e) {
            e.printStackTrace();
        }
        message.what = CompressStatus.COMPLETED;
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
