/*
 * Area record with a code and a name. Equality and hashing use only code, while sorting uses the
 * first letter of the name's pinyin, so areas sharing an initial sort together in no set order.
 */
package com.evberex.karry.model.dbmodel;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.annotations.SerializedName;

public class AreaEntity  implements Comparable<AreaEntity>{
    public int uid;
    public String provinceCode;

    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    /**
     * Converts the name's first character to pinyin and takes that string's first letter; name
     * must be non-null and non-empty.
     */
    public char getFirstSpell(){
        return Pinyin.toPinyin(name.charAt(0)).charAt(0);
    }

    public AreaEntity() {
    }
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AreaEntity)) {
            return false;
        }
        AreaEntity entity = (AreaEntity) obj;
        // The other entity must carry a non-null code, since equals is called on it.
        return entity.code.equals(this.code);
    }
    @Override
    public int hashCode() {
        return code == null ? 0 : code.hashCode();
    }
    @Override
    public int compareTo(AreaEntity areaEntity) {
        // The raw char difference is reduced to -1, 0 or 1, so two areas with different codes but
        // the same initial compare as 0.
        int result = this.getFirstSpell() - areaEntity.getFirstSpell();
        return result > 0 ? 1 : (result < 0 ? -1:0) ;
    }

    @Override
    public String toString() {
        return name;
    }
}
