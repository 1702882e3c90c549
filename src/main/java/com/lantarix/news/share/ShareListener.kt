/*
 * A single-method callback that receives the chosen share platform; it can be given as a lambda.
 */
package com.lantarix.news.share

import com.app.lanjing.lib.share.ShareInfo

fun interface ShareListener {
    fun onPlatformSelected(platform: ShareInfo.SharePlatform)
}
