// Stand-in for the emulator SDK's WMA MessagePart: only the members this project calls.
package com.sun.jme.toolkit.wmatool.api;

/** One part of a multipart message (MMS). */
public class MessagePart {

    private byte[] content = new byte[0];
    private String mimeType;
    private String contentId;
    private String contentLocation;
    private String encoding;

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public int getLength() {
        return content.length;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentLocation() {
        return contentLocation;
    }

    public void setContentLocation(String contentLocation) {
        this.contentLocation = contentLocation;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }
}
