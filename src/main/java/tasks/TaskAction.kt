package tasks

import app.account.AccountSync
import auth.AuthState

/** A store task: kind 22 writes an AppAuth state through an AccountSync. */
class TaskAction(val kind: Int, val target: Any?, val value: Any?, val flag: Boolean) : Runnable {
    override fun run() {
        (target as AccountSync).write(value as AuthState)
    }
}
