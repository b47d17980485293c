/*
 * Builds the dialog by hand: a padded TextView holds the message and both links as parsed HTML,
 * the dialog cannot be cancelled, and both buttons report to the single static listener. Call
 * setCallBackListener before showPolicyDialog; the listener then serves every later dialog until
 * it is replaced.
 */
package com.sollerix.android.attendee.utils;

import android.app.Activity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sollerix.android.attendee.R;

/** The organisation's privacy consent dialog: its text with the policy and terms links, accept or leave. */
public class PolicyURLandTerms {

    public interface OnClickDialogListener {
        void OnClickButton(View view);

        void OnDeleteClickButton(View view);
    }

    /**
     * Null until set; with no listener, either button only closes the dialog.
     */
    private static OnClickDialogListener listener;

    public static void setCallBackListener(OnClickDialogListener callBackListener) {
        listener = callBackListener;
    }

    public static void showPolicyDialog(Activity activity, String orgName, String message, String privacyPolicyLink, String termsOfConditionLink) {
        TextView text = new TextView(activity);
        // 24 dp in pixels, for example 48 at density 2.0, applied to three sides; the bottom gets
        // none.
        int padding = CommonUtil.convertDpToPixel(activity, 24);
        text.setPadding(padding, padding, padding, 0);
        // The message itself is parsed as HTML too, so its own tags render; the two links are
        // joined by a middle dot.
        text.setText(Html.fromHtml(message + "<br/><br/><a href=\"" + privacyPolicyLink + "\">"
                + activity.getString(R.string.privacy_policy) + "</a> · <a href=\"" + termsOfConditionLink + "\">"
                + activity.getString(R.string.terms_of_condition) + "</a>", Html.FROM_HTML_MODE_LEGACY));
        // Without this the links show but do not open when tapped.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.gdpr_title, orgName))
                .setView(text)
                .setCancelable(false)
                .setPositiveButton(R.string.gdpr_accept, null)
                .setNegativeButton(R.string.gdpr_leave, null)
                .show();
        // getButton returns the buttons only once the dialog is shown, so these listeners must be
        // set after show(). Each listener closes the dialog itself before calling the listener.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.OnClickButton(v);
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.OnDeleteClickButton(v);
        });
    }
}
