/*
 * Holds one search word from JSON with its two ids and a word type, and uses the type to decide
 * whether the word is shown. Equality and hashing use all four fields.
 */
package com.lantarix.news.model.find;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SearchKey {

    @SerializedName("id")
    private int id;
    @SerializedName("object_id")
    private long objectId;
    @SerializedName("word")
    private String word;
    @SerializedName("word_type")
    private int wordType;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SearchKey searchKey = (SearchKey) object;
        return id == searchKey.id && objectId == searchKey.objectId && wordType == searchKey.wordType &&
                Objects.equals(word, searchKey.word);
    }

    public int getId() {
        return id;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getWord() {
        return word;
    }

    public int getWordType() {
        return wordType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, objectId, word, wordType);
    }

    /**
     * Only a wordType of exactly 1 counts as shown. A value of 0, which the single-word
     * constructor sets, gives false, as does any other value.
     */
    public boolean isShow() {
        return getWordType() == 1;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordType(int wordType) {
        this.wordType = wordType;
    }

    public SearchKey() {
    }

    /**
     * Sets id, objectId and wordType to zero explicitly, the same values they would have by
     * default.
     */
    public SearchKey(String word) {
        this.id = 0;
        this.objectId = 0;
        this.word = word;
        this.wordType = 0;
    }

    public SearchKey(int id, long objectId, String word, int wordType) {
        this.id = id;
        this.objectId = objectId;
        this.word = word;
        this.wordType = wordType;
    }

    /**
     * id and objectId keep their default of zero, so two keys built this way with the same word
     * and type are equal.
     */
    public SearchKey(String word, int wordType) {
        this.word = word;
        this.wordType = wordType;
    }

}
