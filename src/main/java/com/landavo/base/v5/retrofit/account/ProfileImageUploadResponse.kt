package com.landavo.base.v5.retrofit.account

/**
 * The answer to a profile picture upload: where the picture now is.
 */
data class ProfileImageUploadResponse(
    val imageURL: String?
)
