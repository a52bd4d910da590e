/*
 * Plain holder for a doctor's name and title; callers set the fields directly.
 */
package com.lanrelor.basichosptial.model;

/**
 * 挂号医生 (ListItemRegisterDoctorAdapter 的分组行)
 */
public class ListItemRegisterDoctor {
    public String doctor_name;
    public String doctor_title;
}
