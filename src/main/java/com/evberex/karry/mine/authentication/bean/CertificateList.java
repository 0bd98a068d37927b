package com.evberex.karry.mine.authentication.bean;

import java.util.List;

/** The user's car-owner certification requests, each with its state and dates. */
public class CertificateList {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One request; status 1 is under review, 2 rejected (see rejectReason), 3 approved. */
    public static class DataBean extends Certificate {
        private int status;
        private long createTime;
        private long certificateTime;
        private String rejectReason;

        public int getStatus() { return status; }
        public long getCreateTime() { return createTime; }
        public long getCertificateTime() { return certificateTime; }
        public String getRejectReason() { return rejectReason; }
    }
}
