package com.dalsadex.util

/**
 * Logger levels in ascending order. Logger prints a call only when its level is at or above the
 * configured one, so NONE (the last) silences every level-checked call.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    NONE
}
