/*
 * Plain holder for one visit's date, time description and clinic type; callers set the public
 * fields directly.
 */
package com.lanrelor.basichosptial.model;

/**
 * 医生的一次出诊 (ListItemRegisterDoctorAdapter 的子行)
 */
public class ListItemDoctorSchedulingModel {
    public String clinic_date;
    public String time_desc;
    public String clinic_type;
}
