/*
 * Holds a single string read from or written to the JSON key enycValue, with no other state.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenJavaModel {
    @Expose
    @SerializedName("enycValue")
    private String enycvalue;
    public void setEnycvalue(String enycvalue) {
        this.enycvalue = enycvalue;
    }

    public String getEnycvalue() {
        return enycvalue;
    }
}
