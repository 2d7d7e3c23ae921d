/*
 * Field-free BaseEntity whose fromJson ignores its input and never throws.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

public class AddPlayerEntity implements BaseEntity {
    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }
}
