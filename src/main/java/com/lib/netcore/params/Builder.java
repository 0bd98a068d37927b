package com.lib.netcore.params;

import okhttp3.RequestBody;

/**
 * build
 */
public interface Builder {

    /**
     * Add the body params.
     *
     * @param key   the key.
     * @param value the value.
     * @return this {@link Builder}.
     */
    Builder add(String key, String value);

    /**
     * Add the int body.
     *
     * @param key   the key.
     * @param value the value.
     * @return this {@link Builder}.
     */
    Builder add(String key, int value);

    /**
     * Add the double body.
     *
     * @param key   the key.
     * @param value the value.
     * @return this {@link Builder}.
     */
    Builder add(String key, double value);

    /**
     * Add the float body.
     *
     * @param key   the key.
     * @param value the value.
     * @return this {@link Builder}.
     */
    Builder add(String key, float value);

    /**
     * Add the boolean body.
     *
     * @param key   the key.
     * @param value va.
     * @return this {@link Builder}.
     */
    Builder add(String key, boolean value);

    /**
     * Add the short body.
     *
     * @param key   the key.
     * @param value the value.
     * @return this {@link Builder}.
     */
    Builder add(String key, short value);

    /**
     * Add their byte body.
     *
     * @param key   the key.
     * @param value the value.
     * @return this {@link Builder}.
     */
    Builder add(String key, byte value);

    /**
     * Add the long body.
     *
     * @param key   the key.
     * @param value the value.
     * @return this {@link Builder}.
     */
    Builder add(String key, long value);

    /**
     * Add the char body.
     *
     * @param key   the key.
     * @param value the value.
     * @return this {@link Builder}.
     */
    Builder add(String key, char value);

    /**
     * Adds another body under key; JsonBuilder stores its toString() text, so it arrives as a JSON
     * string rather than a nested object.
     */
    Builder add(String key, ParamsBody value);

    /**
     * Turns the collected values into an OkHttp body; every add returns the builder for chaining,
     * so build() ends the chain.
     */
    RequestBody build();
}
