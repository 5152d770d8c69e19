/*
 * Pairs an upload session with the coroutine Job running it, so holders can cancel or join that
 * job.
 */
package com.dalsadex.data.domain

import kotlinx.coroutines.Job

class UploadTask<SESSION : BaseUploadSession<PRODUCT>, PRODUCT : BaseUploadProduct>(val session: SESSION,
                                                                                    val job: Job)
