/*
 * Lists environment modes, each holding an int code that getEnvironmentModeType maps back to the
 * constant.
 */
package com.garnorio.complain.consts;

/**
 * @Description: 环境模式枚举
 */
public enum EnvironmentModeType {

    /*环境模式*/
    PRO(0), // 正式
    TEST(1), // 测试
    DEV(2); // 开发环境

    /**
     * @param type: 传入类型
     * @return 对应的环境模式，未知类型返回 PRO*/
    public static EnvironmentModeType getEnvironmentModeType(int type) {
        switch (type) {
            case 0:
                return PRO;
            case 1:
                return TEST;
            case 2:
                return DEV;
            default:
                return PRO;
        }
    }

    /**
     * Matches the switch above, so getEnvironmentModeType(m.type) returns m for each constant.
     */
    public final int type;

    EnvironmentModeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
