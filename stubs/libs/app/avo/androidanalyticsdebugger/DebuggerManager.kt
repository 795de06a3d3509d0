// Stand-in for Avo's analytics debugger (app.avo:android-analytics-debugger), which the registry does not
// serve: only the members the app calls. The debugger is an on-screen overlay listing the events sent, a
// development tool that is not rebuilt: showing and hiding it do nothing here.
package app.avo.androidanalyticsdebugger

import android.app.Activity
import android.content.Context

enum class DebuggerMode { bar }

class DebuggerManager(private val context: Context) {

    fun showDebugger(activity: Activity, mode: DebuggerMode) {}

    fun hideDebugger(activity: Activity) {}
}
