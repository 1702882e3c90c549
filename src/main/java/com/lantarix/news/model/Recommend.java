package com.lantarix.news.model;

/**
 * A row of the subscription page's recommendations (a topic or an author); the fragment uses it
 * only as its item type.
 */
public class Recommend {
}
