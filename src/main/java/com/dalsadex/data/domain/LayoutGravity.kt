/*
 * Declares three ordered constants, START, CENTER and END, with no behavior.
 */
package com.dalsadex.data.domain

enum class LayoutGravity {
    START,
    CENTER,
    END;
}
