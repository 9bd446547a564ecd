/*
 * Groups file helpers around one app storage root. getFileRoot picks the app's external files
 * directory when storage is mounted and that directory exists, and otherwise falls back to the
 * internal files directory. newFile and daldeVanNewFile build paths under that root and create the
 * subdirectory first. The APK update helpers name files by version and compare a downloaded APK's
 * MD5 with an online value, while the remaining helpers read a serialized object from private
 * storage, check or delete files, and format names and sizes.
 */
package com.daldevan.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils

import com.blankj.utilcode.util.LogUtils
import com.daldevan.android.lib.util.Md5Util
import com.daldevan.common.init.ContextUtil
import com.daldevan.common.view.Function1

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.OptionalDataException
import java.io.StreamCorruptedException
import java.text.NumberFormat

object FileUtil {

    /**
     * Subdirectory under getFileRoot used by daldeVanNewFile for the APK and MD5 files;
     * File(parent, child) joins it beneath the root rather than treating it as an absolute path.
     */
    const val PATH = "/yms"

    /**
     * 获取文件大小
     *
     * @param fileName
     * @return long  0:错误
     */
    fun getFileSize(fileName: String?): Long {
        // Returns 0 for a null or empty name, for a missing file and for any exception. Otherwise
        // it returns the available() count of a stream that use closes.
        try {
            if (!TextUtils.isEmpty(fileName)) {
                val f = File(fileName)
                return if (f.exists()) {
                    val fis: InputStream
                    fis = FileInputStream(f)
                    fis.use { it.available().toLong() }
                } else {
                    0
                }
            }
        } catch (e: Exception) {
            return 0
        }

        return 0
    }

    /**
     * 从本地读取对象
     *
     * @param context     上下文
     * @param fileName    文件名(分组名)
     * @return 读取到的对象，读取失败返回null
     */
    fun <T> readObjectFromLocal(context: Context?, fileName: String?): T? {
        // Reads from the app's private files through openFileInput. A missing file (caught
        // silently) and each listed exception (logged) all leave the result null, while exceptions
        // outside these catch types propagate. Because as? T is checked only against the erased
        // type, a wrong T shows up later at the caller as a ClassCastException.
        var result: T? = null
        try {
            if (context != null && fileName != null) {
                val inCache = context.openFileInput(fileName)
                try {
                    val fis = ObjectInputStream(inCache)
                    try {
                        @Suppress("UNCHECKED_CAST")
                        result = fis.readObject() as? T
                    } finally {
                        // fis wraps inCache, so the nested finally blocks close both streams even
                        // when readObject throws.
                        fis.close()
                    }
                } finally {
                    inCache.close()
                }
            }
        } catch (e: StreamCorruptedException) {
            e.printStackTrace()
        } catch (e: OptionalDataException) {// 没写入的数据
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * 删除单个文件
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    fun deleteSingleFile(filePath: String?): Boolean {
        //如果文件路径为空则直接返回false
        if (StringUtil.isEmpty(filePath)) {
            return false
        }
        val file = File(filePath!!)
        //如果文件路径所对应的文件存在，并且是一个文件，则直接删除，否则返回false
        if (file.exists() && file.isFile) {
            // A directory or a missing path gives false; otherwise the result is whatever
            // File.delete reports.
            return if (file.delete()) {
                true
            } else {
                false
            }
        } else {
            return false
        }
    }


    /**
     * 获取文件根目录
     * @return String
     */
    @JvmStatic
    fun getFileRoot(): String {
        // getExternalFilesDir can return null even when storage reports mounted, so that case also
        // falls back to the internal filesDir.
        val context = ContextUtil.getInstance().context
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            if (null != context.getExternalFilesDir(null)) {
                context.getExternalFilesDir(null)!!.absolutePath
            } else {
                context.filesDir.absolutePath
            }
        } else {
            context.filesDir.absolutePath
        }
    }

    fun newFile(path:String?,fileName:String?): File {
        // Example: newFile(PATH, "a.apk") gives root/yms/a.apk. A failed mkdirs is only logged,
        // and the File is still returned, so its parent may not exist. A null path or fileName
        // throws through !!.
        val file = File(getFileRoot(), path!!)
        if (!file.exists() && !file.mkdirs()) {
            LogUtils.e("=====创建文件夹失败=====")
        }
        return File(file, fileName!!)
    }
    /**
     * 内部会处理 给上一层目录
     *
     * @param fileName 文件名
     */
    @JvmStatic
    fun daldeVanNewFile(fileName:String?): File = newFile(FileUtil.PATH,fileName)

    /**
     * 获取缓存文件?
     *
     * @param fileName 文件名
     */
    @SuppressLint("WrongConstant")
    fun newDefaultCashFile(context: Context, fileName: String?): File? {
        // Returns null when the external Downloads directory is unavailable; only a File object is
        // built, and nothing is created on disk.
        return if (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) == null) {
            null
        } else File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName!!)
    }

    @SuppressLint("WrongConstant")
    fun getFilePath(context: Context, fileName: String?): String? {
        // Returns the same path that newDefaultCashFile builds, as a string, or null under the
        // same condition.
        return if (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) == null) {
            null
        } else File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName!!).path
    }

    fun isDefaultCashExit(context: Context, fileName: String?): Boolean {
        // This checks the external cache directory, not the Downloads directory used by
        // newDefaultCashFile and getFilePath.
        if (context.externalCacheDir == null) {
            return false
        }
        if (StringUtil.isAnyoneEmpty(fileName)) {
            return false
        }
        val file = File(context.externalCacheDir, fileName!!)
        return file.exists()
    }
    /**
     * 判断文件是否已存在
     *
     * @param path     yms 文件下面的子目录
     * @param fileName 文件名
     */
    fun isExit(path: String?, fileName: String?): Boolean {
        if (StringUtil.isAnyoneEmpty(fileName, path)) {
            return false
        }
        // Joins path and fileName with a slash under getFileRoot; for path "yms" and fileName
        // "a.apk" it checks root/yms/a.apk.
        val file = File(getFileRoot(), String.format("%s/%s", path, fileName))
        return file.exists()
    }

    fun isExit(strFile: String?): Boolean {
        try {
            // A null argument makes !! throw inside the try, and that is caught and reported as
            // false.
            val f = File(strFile!!)
            if (!f.exists()) {
                return false
            }
        } catch (e: Exception) {
            return false
        }

        return true
    }

    /**
     * 最后都使用 daldeVanNewFile()
     */
    @JvmStatic
    fun daldevanApkFile(version: String): File = daldeVanNewFile(getApkName(version))
    fun daldevanMd5File(version: String): File = daldeVanNewFile(getMd5FileName(version))

    /**
     * Version "2.1" gives "yms2.1.apk", and getMd5FileName gives "yms2.1.md5" in the same
     * directory under PATH.
     */
    @JvmStatic
    fun getApkName(version: String): String ="yms$version.apk"

    private fun getMd5FileName(version: String): String = "yms$version.md5"

    @JvmStatic
    fun deleteLastVersionApk(version: String) {
        // Removes both the MD5 and the APK file for that version; the results of delete are
        // ignored.
        val md5File = daldeVanNewFile(getMd5FileName(version))
        if (md5File.exists()) {
            md5File.delete()
        }
        val apkFile = daldeVanNewFile(getApkName(version))
        if (apkFile.exists()) {
            apkFile.delete()
        }
    }

    @JvmStatic
    fun isExistsNewApk(version: String, onLineMD5: String, action1: Function1<Boolean>) {
        // The callback runs synchronously on the calling thread, after isExists has hashed the
        // APK.
        action1.call(isExists(version, onLineMD5))
    }

    private fun isExists(version: String, onLineMD5: String): Boolean {
        val file = daldeVanNewFile(getApkName(version))
        if (!file.exists()) {
            return false
        }
        val fileMD5 = Md5Util.getFileMD5String(file)
        // True only when the APK exists, its MD5 could be computed, onLineMD5 is non-empty and the
        // two strings are exactly equal, so a difference in letter case counts as a mismatch.
        return if (null != fileMD5 && !StringUtil.isEmpty(onLineMD5) && fileMD5 == onLineMD5) {
            true
        } else false

    }


    /**
     * 判断下载目录中的文件MD5是否与线上一致
     *
     * @param context ..上下文
     * @param fileName ..文件名
     * @param onLineMD5 ..线上MD5
     * @return true 文件存在且MD5一致 false 文件不存在或MD5不一致
     */
    fun isFileMd5(context: Context, fileName: String, onLineMD5: String): Boolean {
        // The !! throws NullPointerException when the external Downloads directory is unavailable.
        // Unlike isExists, this compares without checking whether onLineMD5 is empty.
        val filePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path + "/" + fileName
        if (!isExit(filePath)) {
            return false
        }
        val file = File(filePath)
        return Md5Util.getFileMD5String(file) == onLineMD5
    }

    fun isFileExit(context: Context, fileName: String): Boolean {
        // This throws in the same way as isFileMd5 when the Downloads directory is unavailable,
        // and it only checks existence.
        val filePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.path + "/" + fileName
        return isExit(filePath)
    }


    /**
     * 获取android 文件地址转URI地址
     *
     * @param path 路径
     * @return 文件uri，文件不存在时返回null
     */
    fun path2Uri(path: String?): Uri? {
        val file = File(path!!)
        // Produces a file-scheme Uri; a null path throws through !! before the existence check.
        return if (file.exists()) Uri.fromFile(file) else null
    }

    /**
     * 获取文件扩展名
     *
     * @param filename
     * @return
     */
    fun getExtensionName(filename: String?): String {
        if (filename != null && filename.isNotEmpty()) {
            val dot = filename.lastIndexOf('.')
            // Examples: "a.tar.gz" gives "gz", while "name." and "name" give "" because the dot
            // must be followed by at least one character.
            if (dot > -1 && dot < filename.length - 1) {
                return filename.substring(dot + 1)
            }
        }
        return ""
    }

    /**
     * 转换文件大小
     *
     * @param fileSize
     * @return
     */
    fun getFileSize(fileSize: Number): String {
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 2
        val fileS = fileSize.toDouble()
        // Comparisons are strict, so exactly 1024 stays in bytes and exactly 1048576 is shown as
        // 1024 KB; for example, 1536 gives 1.5 KB. Digit grouping and the decimal mark follow the
        // default locale.
        return if (fileS > 1048576) {
            format.format(fileS / 1048576) + " MB"
        } else if (fileS > 1024) {
            format.format(fileS / 1024) + " KB"
        } else {
            format.format(fileS) + " B"
        }
    }

    /**
     * 根据文件路径获取文件名
     *
     * @param filepath
     * @return
     */
    fun getFileNameFromPath(filepath: String?): String? {
        var val2return: String? = filepath
        if (filepath != null && filepath.isNotEmpty()) {
            val dot = filepath.lastIndexOf('/')
            // "a/b/c.txt" gives "c.txt". Null, empty, slash-free input or a trailing slash, as in
            // "a/b/", returns the input unchanged.
            if (dot > -1 && dot < filepath.length - 1) {
                val2return = filepath.substring(dot + 1)
            }
        }
        return val2return
    }


}
