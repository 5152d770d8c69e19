package com.dalsadex.fragment

/**
 * Marks a fragment the product editors open as a drawer over their content; the editors find the
 * open drawer by this type.
 */
interface EditProductDrawerInterface
