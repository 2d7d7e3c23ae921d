/*
 * Holds a single public url field for a check result.
 */
package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

public class VipCheckEntity implements BaseEntity {

    public String url;

    @Override
    public void fromJson(String json) throws JSONException {
    }

}
