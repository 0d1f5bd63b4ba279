/*
 * Stand-in for the Tuya home SDK's signed-in user: the account's country code and e-mail.
 */
package com.tuya.smart.android.user.bean;

public class User {
    private final String phoneCode;
    private final String email;

    public User(String phoneCode, String email) {
        this.phoneCode = phoneCode;
        this.email = email;
    }
}
