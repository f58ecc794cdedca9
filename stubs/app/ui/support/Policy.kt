// Stand-in for Firestore's model.mutation.Precondition under the renamed name app.ui.support.Policy (update time, or whether the document must exist).
package app.ui.support

import di.ClockTime

class Policy(val updateTime: ClockTime?, val exists: Boolean?)
