/*
 * Lets the app's activities ask for one runtime permission at a time. When Android reports that
 * the user has refused the permission before, an explanatory dialog comes first, and the request
 * is sent only if the user taps OK. Cancel closes the dialog without sending a request, so no
 * result callback follows. In every other case the request goes out at once, and the answer
 * arrives with the same request code.
 */
package com.selrodex.christmasgridphotocollage;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens: asks for a runtime permission, first showing the rationale where
 * Android says that it should be shown. The answer arrives in onRequestPermissionsResult.
 */
public class BaseFragmentActivity extends FragmentActivity {

    protected void requestPermission(final String permission, String rationale, final int requestCode) {
        // True after an earlier refusal where the user did not ask never to be asked again. A
        // first request skips the dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The outer-class reference is needed because inside the anonymous
                            // listener, this is the listener and not the activity.
                            ActivityCompat.requestPermissions(BaseFragmentActivity.this,
                                    new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }
}
