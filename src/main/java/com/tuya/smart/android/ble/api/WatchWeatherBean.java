/*
 * Holds one weather reading as three integer temperatures and a condition code. fastjson
 * annotations map each field to a dotted JSON key.
 */
package com.tuya.smart.android.ble.api;

import com.alibaba.fastjson.annotation.JSONField;

public class WatchWeatherBean {

    /**
     * 当前温度
     */
    @JSONField(name = "w.temp.0")
    private int temp;
    /**
     * 最高温度
     */
    @JSONField(name = "w.thigh.0")
    private int tempHigh;
    /**
     * 最低温度
     */
    @JSONField(name = "w.tlow.0")
    private int tempLow;
    /**
     * 天气类型，通过数字表示
     */
    @JSONField(name = "w.conditionNum.0")
    private String conditionNum;

    public String getConditionNum() {
        return conditionNum;
    }

    public int getTemp() {
        return temp;
    }

    public int getTempHigh() {
        return tempHigh;
    }

    public int getTempLow() {
        return tempLow;
    }

    public void setConditionNum(String conditionNum) {
        this.conditionNum = conditionNum;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public void setTempHigh(int tempHigh) {
        this.tempHigh = tempHigh;
    }

    public void setTempLow(int tempLow) {
        this.tempLow = tempLow;
    }

    @Override
    public String toString() {
        return "WatchWeatherBean{" +
                "temp=" + temp +
                ", tempHigh=" + tempHigh +
                ", tempLow=" + tempLow +
                ", conditionNum='" + conditionNum + '\'' +
                '}';
    }
}
