package com.dalsadex.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes every DAO offers. create returns the row id of the inserted row.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun create(item: T): Long

    @Update
    fun update(item: T)

    @Delete
    fun delete(item: T)
}
