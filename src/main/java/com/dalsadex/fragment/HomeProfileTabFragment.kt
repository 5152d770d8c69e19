package com.dalsadex.fragment

/**
 * The profile tab of this flavour; everything it shows comes from [BaseHomeProfileTabFragment].
 */
class HomeProfileTabFragment : BaseHomeProfileTabFragment()
