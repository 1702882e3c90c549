/*
 * Provides one shared news click handler that takes a position and an item and does nothing with
 * them.
 */
package com.lantarix.news.search.ui

import com.lantarix.news.model.News

class NoOpNewsClickListener : (Int, News) -> Unit {
    override fun invoke(position: Int, news: News) {
        // clicks are ignored
    }

    companion object {
        @JvmField
        val instance = NoOpNewsClickListener()
    }
}
