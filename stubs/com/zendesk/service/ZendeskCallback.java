// Stand-in for the Zendesk SDK (com.zendesk:support / core), which no registry here serves: the callback of an
// asynchronous Zendesk call. Written in Java, so that a Kotlin override may take the result as nullable or not.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
