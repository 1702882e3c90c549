/*
 * Adds the chatting string to the list answer of RespDataList; it is null when the answer lacks
 * that key.
 */
package com.lantarix.news.model.response;

import com.lantarix.news.model.ChatRecord;

/**
 * One page of a chat (api/v1/messages/{uid}); chatting is the other user's name shown as title.
 */
public class RespChatRecordList extends RespDataList<ChatRecord> {
  private String chatting;

  public String getChatting() {
    return chatting;
  }
}
