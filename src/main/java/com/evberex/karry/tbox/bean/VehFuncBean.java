/*
 * Describes one vehicle function by id, name and command code; equality and hashing depend on
 * cmdCode alone.
 */
package com.evberex.karry.tbox.bean;

import java.io.Serializable;
import java.util.Objects;

public class VehFuncBean implements Serializable {

    /**
     * cmdId : 101
     * cmdName : 一键启动
     * cmdCode : 0xA16E01
     */

    public int cmdId;
    public String cmdName;
    public String cmdCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // VehFuncBean, even with the same cmdCode.
        if (o == null || getClass() != o.getClass()) return false;
        VehFuncBean that = (VehFuncBean) o;
        // a missing cmdCode never equals another bean
        if (cmdCode == null) return false;
        return cmdCode.equals(that.cmdCode);
    }

    @Override
    public int hashCode() {
        // Hashing only cmdCode keeps hashCode consistent with equals. Two beans with the same code
        // but different cmdId or cmdName compare equal, so a HashSet keeps only one of them.
        return cmdCode != null ? Objects.hash(cmdCode) : 0;
    }

    @Override
    public String toString() {
        return "VehFuncBean{" +
                "cmdId=" + cmdId +
                ", cmdName='" + cmdName + '\'' +
                ", cmdCode='" + cmdCode + '\'' +
                '}';
    }
}
