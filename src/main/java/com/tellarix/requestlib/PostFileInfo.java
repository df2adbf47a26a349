package com.tellarix.requestlib;

/**
 * A file on this device to be posted as a multipart file part.
 */
public class PostFileInfo {
    private String filePath;
    private String fileName;
    private String mimeType;

    public PostFileInfo(String filePath, String fileName, String mimeType) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMimeType() {
        return mimeType;
    }
}
