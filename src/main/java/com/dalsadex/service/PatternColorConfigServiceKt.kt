package com.dalsadex.service

/**
 * Same string as the config name given to PatternColorConfigService.
 */
private const val PREFERENCES_PATTERN_COLORS = "pattern_colors"
