package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The members of a family id, as entries of a drop-down.
 */
public class FamilyIDMembersOnlyModel {

    public static class DropdownEntity {
        @SerializedName("text")
        @Expose
        private String text;

        public String getText() {
            return text;
        }
    }
}
