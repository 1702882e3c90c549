/*
 * Finds an unused file path by joining a directory with a name built from the current
 * milliseconds, retrying while that file already exists.
 */
package com.lantarix.news.share

import java.io.File

open class ShareFileHelper {
    fun createUniqueFile(dir: String): File {
        var file: File
        do {
            val fileName = buildFileName()
            file = File(dir + fileName)
        } while (file.exists())
        return file
    }

    protected fun buildFileName(): String {
        return String.format("acme_%s.png", System.currentTimeMillis())
    }
}
