/*
 * Carries a single int Status, which is 0 until it is set.
 */
package com.fennoto.common.model;

public class RegisterModel {

    private int Status;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
