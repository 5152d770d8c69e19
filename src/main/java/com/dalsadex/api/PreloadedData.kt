/*
 * Pairs one loaded value with its PreloadedState, both read-only.
 */
package com.dalsadex.api

class PreloadedData<OUT>(val state: PreloadedState, val data: OUT)
