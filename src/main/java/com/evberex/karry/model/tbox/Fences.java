/*
 * Wraps the fence list from a response. toString concatenates each fence's own toString with no
 * separator and throws if the list is null.
 */
package com.evberex.karry.model.tbox;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Fences {


    @SerializedName("fenceInfos")
    public List<Fence> fences;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Fences: ");
        for (Fence fence : fences) {
            sb.append(fence.toString());
        }
        return sb.toString();
    }
}
