/*
 * Serializable, immutable record of one voice test result: five display strings such as "80%" or
 * "25岁" that already carry their units, plus the int zhzs. The constructor sets them and getters
 * read them.
 */
package com.example.wx100_7.db;

import java.io.Serializable;

public class TestResultMode implements Serializable {
    private String bzd;//标准度
    private String sl;//声龄
    private String ys;//音色
    private String xdz;//心动值
    private String mlz;//魅力值
    /**
     * This is the only numeric field; the other five are kept as text.
     */
    private int zhzs;//综合指数

    public TestResultMode(String bzd,String sl, String ys,String xdz,String mlz,int zhzs){
        this.bzd = bzd;
        this.sl = sl;
        this.ys = ys;
        this.xdz = xdz;
        this.mlz = mlz;
        this.zhzs =zhzs;

    }

    public String getBzd() {
        return bzd;
    }

    public String getSl() {
        return sl;
    }

    public String getYs() {
        return ys;
    }

    public String getXdz() {
        return xdz;
    }

    public String getMlz() {
        return mlz;
    }

    public int getZhzs() {
        return zhzs;
    }
}
