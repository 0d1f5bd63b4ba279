/*
 * Stand-in for the EZVIZ SDK's cloud recording entry: start and stop time, cover picture URL and
 * encryption marker.
 */
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZCloudRecordFile {
    private Calendar startTime;
    private Calendar stopTime;
    private String coverPic;
    private String encryption;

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
