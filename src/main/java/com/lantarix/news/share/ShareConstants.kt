/*
 * Two style codes: 0 for the default and 1 for compact.
 */
package com.lantarix.news.share

object ShareConstants {
    const val STYLE_DEFAULT = 0
    const val STYLE_COMPACT = 1
}
