/*
 * Reuses the product photo deletion screen with three wall decoration string resources.
 */
package com.dalsadex.fragment

import com.dalsadex.ui.R

class EditWallDecoDeletePhotosFragment : DeleteProductPhotosFragment(R.string.empty_wall_deco, R.string.title_empty_wall_deco, R.string.description_empty_wall_deco)
