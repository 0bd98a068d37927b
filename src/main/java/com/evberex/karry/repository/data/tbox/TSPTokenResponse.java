/*
 * Cached TSP session data that the TBox server calls draw on. tspUserId and tspToken identify the
 * caller, expireIn holds the token's lifetime, and expiredTime holds the absolute expiry timestamp
 * used to judge validity.
 */
package com.evberex.karry.repository.data.tbox;

/**
 * 保存后供TBOX车联网HTTP接口相关操作使用
 */
public class TSPTokenResponse {
    /**
     * 用于调用车联网服务器接口的标识
     */
    public String tspUserId;

    public boolean tspOwner;

    /**
     * tsp token
     */
    public String tspToken;

    /**
     * TSPToken有效时长
     */
    public long expireIn;

    /**
     * token过期时间戳，用来判断token有效性
     */
    public long expiredTime;

    /**
     * 业务中心的PCODE
     */
    public String pcode;

    /**
     * Prints every field in declaration order, including the full token string.
     */
    @Override
    public String toString() {
        return "TSPTokenResponse{" +
                "tspUserId='" + tspUserId + '\'' +
                ", tspOwner=" + tspOwner +
                ", tspToken='" + tspToken + '\'' +
                ", expireIn=" + expireIn +
                ", expiredTime=" + expiredTime +
                ", pcode='" + pcode + '\'' +
                '}';
    }
}
