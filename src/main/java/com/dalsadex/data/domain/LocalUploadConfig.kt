package com.dalsadex.data.domain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Where order files are uploaded: an S3 compatible storage (Amazon or OpenIO), its credentials and
 * the folder (environment) of this build.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LocalUploadConfig constructor(
    @JsonProperty("open_io") val isOpenIO: Boolean = false,
    @JsonProperty(value = "access_key", required = true) val accessKey: String,
    @JsonProperty(value = "secret_key", required = true) val secretKey: String,
    @JsonProperty(value = "region", required = true) val region: String,
    @JsonProperty(value = "endpoint", required = true) val endpoint: String,
    @JsonProperty(value = "bucket", required = true) val bucket: String,
    @JsonProperty(value = "environment", required = true) val environment: String
)
