/*
 * Deletes a directory tree depth-first. deleteDirectory removes each plain file through
 * deleteSingleFile and recurses into each subdirectory, then deletes the directory itself. It
 * returns true only when everything, the top directory included, was removed.
 */
package com.selrono.quatro.utils;

import java.io.File;

public class DeleteDir {

    /**
     * 删除单个文件
     *
     * @param sPath 被删除文件的文件名
     * @return 单个文件删除成功返回true，否则返回false
     */
    private boolean deleteSingleFile(String sPath) {
        // Stays false for a missing path or for a directory, so this helper never removes
        // directories.
        boolean flag = false;
        File file = new File(sPath);
        // 路径为文件且不为空则进行删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 删除目录及目录下的文件
     *
     * @param sPath 要删除的目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public boolean deleteDirectory(String sPath) {
        // 如果sPath不以文件分隔符结尾，自动添加文件分隔符
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!sPath.endsWith(File.separator)) {
            sPath += File.separator;
        }
        File dirFile = new File(sPath);
        // A missing path or a plain file gives false without deleting anything.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // listFiles returns null when the directory cannot be read: then it cannot be deleted.
        if (files == null) {
            return false;
        }
        // Stops at the first entry that cannot be deleted, and entries already removed stay
        // removed, so a false result can leave a partly emptied tree. For example, with dir
        // holding a.txt and sub/b.txt, both files and sub go before dir, in listFiles order.
        for (File file : files) {
            // 删除子文件
            if (file.isFile()) {
                flag = deleteSingleFile(file.getAbsolutePath());
                if (!flag)
                    break;
            }
            // 删除子目录
            else if (file.isDirectory()) {
                flag = deleteDirectory(file.getAbsolutePath());
                if (!flag)
                    break;
            }
        }
        if (!flag)
            return false;

        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }
}
