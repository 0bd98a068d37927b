/*
 * Wraps the fenceInfos JSON array as a list of Fence objects. toString joins each fence's text
 * with no separator and throws if the list is null.
 */
package com.evberex.karry.repository.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fences {
    @SerializedName("fenceInfos")
    public List<Fence> fences;

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("Fences: ");
        for (Fence fence : fences) {
            stringBuffer.append(fence.toString());
        }
        return stringBuffer.toString();
    }
}
