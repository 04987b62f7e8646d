/*
 * Builds the tracking detail screen for one application. onCreate inflates the status layout,
 * looks up five sequence steps, the sequence layout and thirteen text fields, then reads three
 * extras from the launching intent. Only the status track id is kept past onCreate, in a field;
 * the other two extras stay local. Closing goes through the static handleBackClick, which hands
 * off to the private finishActivity and ends the activity.
 */
package com.mobile.dost.jk.activities.saralInt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.activities.BaseActivity;
import com.mobile.dost.jk.activities.ViewClickDispatcher;
import com.transferwise.sequencelayout.SequenceLayout;
import com.transferwise.sequencelayout.SequenceStep;

public class TrackSaralStatus extends BaseActivity {
    private TextView user_name, refrenceID, serviceSaralID, appSubmittedOn, updateOn, appSubmissionLoc, Department,
            serviceName, appUpdatedBy, remarks, pendingWith, EstimatedDelivery, actionStatus;

    private SequenceLayout SequenceLayoutMain;
    /**
     * Step views of the progress timeline; in the shown code they are only looked up by id in
     * onCreate.
     */
    private SequenceStep sequenceStep0, sequenceStep10, sequenceStep30, sequenceStep70, sequenceStep100;
    /**
     * Taken from the "StatusTrackId" intent extra; it stays null when that extra is absent.
     */
    private String StatusTrackId;


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_saral_status_detail);

        sequenceStep0 = findViewById(R.id.sequenceStep0);
        sequenceStep10 = findViewById(R.id.sequenceStep10);
        sequenceStep30 = findViewById(R.id.sequenceStep30);
        sequenceStep70 = findViewById(R.id.sequenceStep70);
        sequenceStep100 = findViewById(R.id.sequenceStep100);

        SequenceLayoutMain = findViewById(R.id.SequenceLayoutMain);

        user_name = findViewById(R.id.user_name);
        refrenceID = findViewById(R.id.refrenceID);
        serviceSaralID = findViewById(R.id.serviceSaralID);
        appSubmittedOn = findViewById(R.id.appSubmittedOn);
        updateOn = findViewById(R.id.updateOn);
        appSubmissionLoc = findViewById(R.id.appSubmissionLoc);
        Department = findViewById(R.id.Department);
        serviceName = findViewById(R.id.serviceName);
        appUpdatedBy = findViewById(R.id.appUpdatedBy);
        remarks = findViewById(R.id.remarks);
        pendingWith = findViewById(R.id.pendingWith);
        EstimatedDelivery = findViewById(R.id.EstimatedDelivery);
        actionStatus = findViewById(R.id.actionStatus);

        // A missing extra makes getStringExtra return null rather than throw, so each value read
        // below may be null.
        if (getIntent() != null) {
            String ServiceURL = getIntent().getStringExtra("ServiceName");
            StatusTrackId = getIntent().getStringExtra("StatusTrackId");
            String FileReferenceNo = getIntent().getStringExtra("FileReferenceNo");


        }


        findViewById(R.id.backBTN).setOnClickListener(new ViewClickDispatcher(7, this));

    }

    /**
     * Static entry that closes the given screen through its private finishActivity; the view
     * argument is passed along but not read there.
     */
    public static void handleBackClick(TrackSaralStatus trackSaralStatus, View view) {

        trackSaralStatus.finishActivity(view);
    }

    private void finishActivity(View view) {
        finish();

    }
}
