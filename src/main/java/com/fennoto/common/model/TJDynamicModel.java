/*
 * Holds a phone number, a boolean flag and a list of DynatownModel entries. It only stores them
 * and performs no checks.
 */
package com.fennoto.common.model;

import java.util.List;

public class TJDynamicModel {

    private String PhoneNumber;
    private boolean IsBoundConsultant;
    private List<DynatownModel> ConsultantList;


    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }

    /**
     * Named with a doubled "Is" because the field itself starts with "Is"; bean tools will read
     * the property from this spelling.
     */
    public boolean isIsBoundConsultant() {
        return IsBoundConsultant;
    }

    public void setIsBoundConsultant(boolean IsBoundConsultant) {
        this.IsBoundConsultant = IsBoundConsultant;
    }

    /**
     * Returns the stored list reference itself, which is null until set; changes made through it
     * change this model.
     */
    public List<DynatownModel> getConsultantList() {
        return ConsultantList;
    }

    public void setConsultantList(List<DynatownModel> ConsultantList) {
        this.ConsultantList = ConsultantList;
    }

}
