package com.mobile.dost.jk.v2.fragments;

import android.view.View;

import retrofit2.Response;

// Routes a click, together with the loaded response, to the handler selected by kind
public final class ResponseClickDispatcher implements View.OnClickListener {
    /**
     * The response passed in is kept as given and handed to every click on this view.
     */
    public ResponseClickDispatcher(V2HomeFragment owner, Response response, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.response = response;

    }

    @Override
    public final void onClick(View view) {
        // Kind 0 calls onAllEmergencyServicesClick, kind 1 calls onAllEServicesClick, and any
        // other value calls onAllDepartmentsClick.
        switch (kind) {
            case 0: {
                owner.onAllEmergencyServicesClick(response, view);
                break;
            }
            case 1: {
                owner.onAllEServicesClick(response, view);
                break;
            }
            default: {
                owner.onAllDepartmentsClick(response, view);
                break;
            }
        }
    }

    public final int kind;
    public final V2HomeFragment owner;
    public final Response response;
}
