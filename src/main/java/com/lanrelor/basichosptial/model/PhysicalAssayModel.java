/*
 * A physical exam lab sheet: who sent, entered and audited it and when, plus the department, ward,
 * sample type and item rows. The scalar fields are copied as strings by key and are "" when
 * absent.
 */
package com.lanrelor.basichosptial.model;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

import java.util.ArrayList;

import zj.health.patient.uitls.ParseUtil;

/**
 * 体检化验单 (C001001 回答中的化验单字段, 各项在 items 中)
 */
public class PhysicalAssayModel {
    public String assay_code;
    public String assay_name;
    public String send_name;
    public String entry_name;
    public String audit_name;
    public String send_time;
    public String entry_time;
    public String audit_time;
    public String dept_name;
    public String ward_name;
    public String sample_type;
    public ArrayList<PhysicalAssayDetailMode> list;

    public PhysicalAssayModel(JSONObject obj) throws AppPaserException {
        assay_code = obj.optString("assay_code");
        assay_name = obj.optString("assay_name");
        send_name = obj.optString("send_name");
        entry_name = obj.optString("entry_name");
        audit_name = obj.optString("audit_name");
        send_time = obj.optString("send_time");
        entry_time = obj.optString("entry_time");
        audit_time = obj.optString("audit_time");
        dept_name = obj.optString("dept_name");
        ward_name = obj.optString("ward_name");
        sample_type = obj.optString("sample_type");
        // The array is read from the "items" key although the field is named list.
        // ParseUtil.parseList turns it into PhysicalAssayDetailMode objects. Any AppPaserException
        // it throws escapes the constructor, so no partly built model is returned.
        list = ParseUtil.parseList(null, obj.optJSONArray("items"), PhysicalAssayDetailMode.class);
    }
}
