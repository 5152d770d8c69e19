// Stand-in for the Zendesk support SDK (com.zendesk:support, not served here). There is no Zendesk server: a created
// request is kept in memory and answered at once as created.
package zendesk.support

import com.zendesk.service.ZendeskCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import zendesk.core.Zendesk

class RequestProvider internal constructor(private val zendesk: Zendesk) {

    private val nextId = AtomicLong(1)

    private val requests: MutableList<Request> = CopyOnWriteArrayList()

    fun createRequest(request: CreateRequest, callback: ZendeskCallback<Request>?) {
        val created = Request(
            nextId.getAndIncrement().toString(), request.subject, request.description, request.tags.toList(),
            request.attachments.toList(), request.customFields.toList(), zendesk.identity
        )
        requests += created
        callback?.onSuccess(created)
    }
}
