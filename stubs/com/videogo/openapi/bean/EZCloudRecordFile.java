/*
 * Stand-in for the EZVIZ SDK's cloud recording entry: file id, start and stop time, cover picture
 * URL and encryption marker.
 */
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZCloudRecordFile {
    private String fileId;
    private Calendar startTime;
    private Calendar stopTime;
    private String coverPic;
    private String encryption;

    public EZCloudRecordFile(String fileId, Calendar startTime, Calendar stopTime, String coverPic) {
        this.fileId = fileId;
        this.coverPic = coverPic;
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    public String getFileId() {
        return fileId;
    }

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public String getEncryption() {
        return encryption;
    }
}
