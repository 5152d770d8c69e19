package com.dalsadex.service

import javax.inject.Inject

/**
 * Marks a field that the injector fills, as [Inject] does; Dagger reads it as @Inject.
 */
typealias Resolve = Inject
