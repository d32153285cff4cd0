/*
 * A single callback a caller invokes to abort an in-flight request.
 */
package com.valretia.origin.http.api;

public interface HttpCancelListener {
    public void onCancel();
}
