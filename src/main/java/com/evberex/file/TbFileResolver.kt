/*
 * Single process-wide object that forwards add, get and remove to one TbFileRepo and, on a lookup
 * miss, registers an existing file path on the fly.
 */
package com.evberex.file

import android.content.ContentResolver
import android.net.Uri

import java.io.File

/**
 * SDK文件解析
 * 主要负责：
 * - 创建Repo仓库，对TbFile管理
 * 暴露的接口:
 * - 添加TbFile
 * - 获取TbFile
 * - 删除TbFile
 */
object TbFileResolver {
    private val repo = TbFileRepo()

    @JvmStatic
    fun getInstance() = this

    fun addTbFile(uri: Uri?, contentResolver: ContentResolver?): String {
        return repo.addTbUploadFile(uri, contentResolver)
    }

    fun addTbFile(path: String?): String {
        return repo.addTbUploadFile(path)
    }

    /**
     * On a miss where keyPath names a regular file, it adds a path TbFile and calls itself once,
     * which then finds it; otherwise, as for an unregistered Uri string, it returns null.
     */
    fun getTbFile(keyPath: String): TbFile? {
        return repo.getTbUploadFile(keyPath)
            ?: if (File(keyPath).isFile) repo.let {
                it.addTbUploadFile(keyPath)
                getTbFile(keyPath)
            } else null
    }

    /**
     * True only when an entry existed under that key.
     */
    fun removeTbFile(keyPath: String): Boolean {
        return repo.removeTbFile(keyPath) != null
    }
}
