/*
 * Contract for entities that fill themselves from a JSON string and may throw JSONException.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

public interface BaseEntity {

    /**
     * 解析实体类
     */
    void fromJson(String jsonStr) throws JSONException;
}
