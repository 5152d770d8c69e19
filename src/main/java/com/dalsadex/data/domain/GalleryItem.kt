/*
 * Base for gallery rows; the date may be null.
 */
package com.dalsadex.data.domain

import java.util.Date

abstract class GalleryItem(val date: Date?)
