package com.evmevan.bc8sp0a8d.model.entity;

import org.json.JSONException;

/**
 * Pay reply held by MainPresenter; no member of it is read.
 */
public class AppPayEntity implements BaseEntity {

    @Override
    public void fromJson(String jsonStr) throws JSONException {

    }
}
