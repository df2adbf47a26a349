package com.tellarix.tlplapp.utils.UpLoadImage;

/**
 * An uploaded image: content is the path the server answered, url the full address.
 */
public class ImageInfo {
    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
