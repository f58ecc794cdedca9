// Stand-in for com.google.firebase.ktx (the Firebase object and Firebase.app).
package com.google.firebase.ktx

import com.google.firebase.FirebaseApp

object Firebase

val Firebase.app: FirebaseApp get() = FirebaseApp.getInstance()

fun Firebase.app(name: String): FirebaseApp = FirebaseApp.getInstance(name)
