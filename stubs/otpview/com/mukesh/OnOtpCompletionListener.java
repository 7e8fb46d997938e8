// Stand-in for android-otpview-pinview (com.mukesh), which no registry serves: told the code once
// every box is filled.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
