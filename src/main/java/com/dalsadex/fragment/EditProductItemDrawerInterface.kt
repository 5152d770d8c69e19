package com.dalsadex.fragment

/**
 * A drawer that edits the product's items (layout, color, border, font).
 */
interface EditProductItemDrawerInterface : EditProductDrawerInterface
