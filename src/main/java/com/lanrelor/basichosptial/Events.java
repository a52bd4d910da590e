/*
 * Groups small value classes used as messages: one carries a list position with a doctor name, one
 * a department code with its name, and the last carries nothing, so its type alone is the message.
 */
package com.lanrelor.basichosptial;

public final class Events {
    public static class OnUpdateDoctorEvents{
        public int position;
        public String doctor_name;
        /**
         * The no-argument constructors leave the public fields at null or zero until a caller
         * fills them in.
         */
        public OnUpdateDoctorEvents() {
        }

        public OnUpdateDoctorEvents(int position, String doctor_name) {
            this.position = position;
            this.doctor_name = doctor_name;
        }
    }

    public static class RegisterDepartEvent {
        public String dept_code;
        public String dept_name;
        public RegisterDepartEvent(){
        }

        public RegisterDepartEvent(String dept_code, String dept_name) {
            this.dept_code = dept_code;
            this.dept_name = dept_name;
        }
    }

    public static class RegisterSuccessEvent {}
}
