/*
 * Implements BaseEntity with an empty fromJson, so parsing changes nothing.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

public class CreateOrderEntity implements BaseEntity {

    @Override
    public void fromJson(String jsonStr) throws JSONException {
    }
}
