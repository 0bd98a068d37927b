/*
 * Keeps an in-memory map from a path or Uri string to a TbFile, creating a path-backed or
 * Uri-backed instance on each add. Each add returns the string it used as the key, and callers
 * pass that key back to get or remove the entry. Adding the same key again replaces the earlier
 * TbFile. The map is a plain HashMap with no locking.
 */
package com.evberex.file

import android.content.ContentResolver
import android.net.Uri

import com.evberex.karry.util.Logger
import com.lanvaza.file.model.TbPathFile
import com.lanvaza.file.model.TbUriFile

/**
 * SDK仓库类
 * 主要负责：
 * - TbFile的存储、管理、删除
 * - TbFile的创建
 */
class TbFileRepo {
    /**
     * TbFile容器
     * K: 文件路径、或者Uri(都是String形式)
     * V: TbFile
     */
    private val mFileMap = HashMap<String, TbFile>()

    /**
     * 添加
     */
    fun addTbUploadFile(path: String?): String {
        if (path == null) {
            Logger.d(
                TbFileRepo::class.java.simpleName,
                "add TbFile failed because path is null"
            )
            // Null input stores nothing and hands back an empty key.
            return ""
        }
        val tbFile = createTbUploadFile(path)
        // The raw path is both the map key and the return value, so lookups must use exactly this
        // string.
        mFileMap[path] = tbFile
        return path
    }

    /**
     * 添加
     */
    fun addTbUploadFile(uri: Uri?, contentResolver: ContentResolver?): String {
        if (uri == null || contentResolver == null) {
            Logger.d(
                TbFileRepo::class.java.simpleName,
                "add TbFile failed because uri or ContentResolver is null"
            )
            return ""
        }
        val tbFile = createTbUploadFile(uri, contentResolver)
        // Uri entries are keyed by uri.toString(), and the same string is returned, so callers
        // look them up by that string form and not by the Uri.
        mFileMap[uri.toString()] = tbFile
        return uri.toString()
    }

    /**
     * 获取
     */
    fun getTbUploadFile(key: String): TbFile? {
        return mFileMap[key]
    }

    private fun generateFileKey(file: TbFile): String {
        return file.hashCode().toString()
    }

    /**
     * 创建基于文件路径的TbFile
     */
    private fun createTbUploadFile(path: String): TbFile {
        return TbPathFile(path)
    }

    /**
     * 创建基于Uri的TbFile
     */
    private fun createTbUploadFile(uri: Uri, contentResolver: ContentResolver): TbFile {
        return TbUriFile(uri.toString(), contentResolver)
    }

    /**
     * 删除
     */
    fun removeTbFile(key: String): TbFile? {
        // Returns the removed TbFile, or null when no entry had that key.
        return mFileMap.remove(key)
    }
}
