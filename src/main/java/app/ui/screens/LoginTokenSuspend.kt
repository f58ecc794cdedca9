/*
 * Calls the suspend block with the stored user id and the response's isNewUser flag, returning the
 * block's result.
 */
package app.ui.screens

import com.dorbelia.core.models.CustomTokenLoginResponse

class LoginTokenSuspend(
    val block: suspend (String, Boolean?) -> Any?,
    val userId: String,
    val response: CustomTokenLoginResponse
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val isNewUser = response.isNewUser
        return this.block.invoke(this.userId, isNewUser)
    }
}
