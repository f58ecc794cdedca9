// Stand-in for Firebase's components.Qualified (an executor type under its qualifier annotation) under the renamed name resourcekey.ExecutorKey.
package resourcekey

data class ExecutorKey(val qualifier: Class<out Annotation>, val type: Class<*>)
