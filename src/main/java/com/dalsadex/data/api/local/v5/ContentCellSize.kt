/*
 * Gives the four cell sizes a content cell config can declare under "size".
 */
package com.dalsadex.data.api.local.v5

enum class ContentCellSize {
    SMALL, MEDIUM, LARGE, EXTRA_LARGE;

}
