package com.dalsadex.service

import com.dalsadex.data.domain.ProductEditInfo
import com.dalsadex.data.model.ProductSku
import com.dalsadex.util.IdGenerator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps the products being edited in memory, by id, while the editing screens and the save
 * sessions share them. An edit info lives until it is deleted; a scheduled delete waits
 * EDIT_INFO_DELETE_DELAY_MILLISECONDS first, so a screen coming back at once still finds it.
 */
class ProductEditService {

    private val idGenerator = IdGenerator()
    private val editInfos = mutableMapOf<Long, ProductEditInfo>()
    private val scheduledDeletes = mutableMapOf<Long, Job>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Synchronized
    fun createEditInfo(sku: ProductSku): ProductEditInfo {
        val editInfo = ProductEditInfo(sku, idGenerator.getNextId())
        editInfos[editInfo.id] = editInfo
        return editInfo
    }

    @Synchronized
    fun getEditInfo(id: Long): ProductEditInfo? = editInfos[id]

    /**
     * A second schedule for the same id restarts the wait.
     */
    @Synchronized
    fun scheduleDeleteEditInfo(id: Long) {
        if (!editInfos.containsKey(id)) {
            return
        }
        scheduledDeletes.remove(id)?.cancel()
        scheduledDeletes[id] = scope.launch {
            delay(EDIT_INFO_DELETE_DELAY_MILLISECONDS)
            deleteEditInfo(id)
        }
    }

    @Synchronized
    fun deleteEditInfo(id: Long) {
        scheduledDeletes.remove(id)?.cancel()
        editInfos.remove(id)
    }

    @Synchronized
    fun deleteAllEditInfo() {
        scheduledDeletes.values.forEach { it.cancel() }
        scheduledDeletes.clear()
        editInfos.clear()
    }

    companion object {
        private const val EDIT_INFO_DELETE_DELAY_MILLISECONDS = 5000L
    }
}
