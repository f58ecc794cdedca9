// Stand-in for com.google.firebase.auth.SignInMethodQueryResult (sign-in methods known for an email).
package com.google.firebase.auth;

import java.util.List;

public class SignInMethodQueryResult {
    private final List<String> methods;

    public SignInMethodQueryResult(List<String> methods) { this.methods = methods; }

    public List<String> getSignInMethods() { return methods; }
}
