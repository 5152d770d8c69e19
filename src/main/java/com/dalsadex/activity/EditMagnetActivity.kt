package com.dalsadex.activity

/**
 * The magnets editor: magnets are edited like prints (counts, crops, messages of the vintage
 * magnets).
 */
class EditMagnetActivity : EditPrintActivity()
