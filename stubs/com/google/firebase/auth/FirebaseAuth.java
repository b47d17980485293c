// Stand-in for Firebase Authentication, which the registry does not serve: signing in with a custom token takes
// the uid from the token's claims (no Firebase project to check its signature against) and keeps that user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** A custom token is a JWT whose claims name the uid. */
    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        try {
            String[] parts = token.split("\\.");
            String claims = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            FirebaseUser user = new FirebaseUser(new JSONObject(claims).getString("uid"));
            currentUser = user;
            return Tasks.forResult(() -> user);
        } catch (JSONException | RuntimeException e) {
            // A malformed token fails the task with an IllegalArgumentException here, unlike
            // Firebase, which fails it with a FirebaseAuthException.
            return Tasks.forException(new IllegalArgumentException("invalid custom token", e));
        }
    }
}
