/*
 * Plain data holder for one complaint message: text, image URLs, voice URL, vehicle VIN, timestamp
 * and integer type codes. Fields are public and also exposed through getters and setters, so
 * either access path reads the same state.
 */
package com.garnorio.complain.bean;

import java.util.List;

public class ComplainMessage {
    public String content; // 文字内容
    /**
     * The list is stored by reference; setImageUrl and getImageUrl pass the same instance.
     */
    public List<String> imageUrl; // 图片地址
    public String playloadType;
    /**
     * Boxed types here and below stay null until set, so callers that unbox them must check first.
     */
    public Integer sourceType;
    public Long time; // 时间戳
    public Integer type;
    public String vin; // vin
    public String voiceUrl; // 语音地址

    public String getContent() {
        return content;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }

    public String getPlayloadType() {
        return playloadType;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Long getTime() {
        return time;
    }

    public Integer getType() {
        return type;
    }

    public String getVin() {
        return vin;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(List<String> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlayloadType(String playloadType) {
        this.playloadType = playloadType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
