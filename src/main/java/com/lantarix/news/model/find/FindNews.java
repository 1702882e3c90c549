package com.lantarix.news.model.find;

import com.lantarix.news.model.News;

/**
 * A news item of the find page (hot news, video selection, water news); read as a News.
 */
public class FindNews extends News {
}
