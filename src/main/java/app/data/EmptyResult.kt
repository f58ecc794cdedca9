/*
 * Declares a BaseResult specialised to Any, with no members of its own.
 */
package app.data

import result.BaseResult

class EmptyResult : BaseResult<Any>()
