/*
 * Holds the data of one chat row: its text, direction, picture URI, image resource id and file
 * path. The plain setters let a row be filled field by field.
 */
package com.tellarix.app.persionchat.bean;

/**
 * One local chat row (text, voice or picture); also posted to rename the open visitor.
 */
public class ChatItem {

    private String text;
    /** 0 received, 1 sent. */
    private int direction;
    private String pictureUri;
    private int imageId;
    private String filePath;

    /**
     * Leaves every field at its default, so direction is 0 (received).
     */
    public ChatItem() {
    }

    /**
     * Sets only the text; the other fields keep their defaults.
     */
    public ChatItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public void setPictureUri(String pictureUri) {
        this.pictureUri = pictureUri;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
