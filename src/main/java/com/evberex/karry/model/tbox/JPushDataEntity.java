/*
 * Immutable push payload holder that pairs an int type and a long timestamp with a generic data
 * object, all set once in the constructor and read only through getters.
 */
package com.evberex.karry.model.tbox;

public final class JPushDataEntity<T> {
    private final int type;
    private final long time;
    private final T data;

    public JPushDataEntity(int type, long time, T data) {
        this.type = type;
        this.time = time;
        this.data = data;
    }

    public final T getData() {
        return data;
    }

    public final long getTime() {
        return time;
    }

    public final int getType() {
        return type;
    }
}
