/*
 * Holds the result of a file upload as Gson decodes it, with each property bound to the JSON key
 * of the same name. Every parameter has a default, so Kotlin also creates a no-argument
 * constructor, and keys missing from the JSON keep their empty-string or zero values.
 */
package com.evberex.file.response

import com.google.gson.annotations.SerializedName

data class FileUploadResponse(
    @JvmField @SerializedName("downloadUrl") var downloadUrl: String = "",
    @JvmField @SerializedName("fileCategory") var fileCategory: String = "",
    @JvmField @SerializedName("fileKey") var fileKey: String = "",
    @JvmField @SerializedName("fileName") var fileName: String = "",
    @JvmField @SerializedName("fileType") var fileType: String = "",
    @JvmField @SerializedName("thumbnailUrl") var thumbnailUrl: String = "",
    @JvmField @SerializedName("previewUrl") var previewUrl: String = "",
    @JvmField @SerializedName("source") var source: String = "",
    @JvmField @SerializedName("fileSize") var fileSize: Long = 0,
    @JvmField @SerializedName("imageHeight") var imageHeight: Int = 0,
    @JvmField @SerializedName("imageWidth") var imageWidth: Int = 0,
)
