package com.tellarix.requestlib;

/**
 * Receives the answer to one request on the main thread.
 */
public interface OnRequestListener<T> {

    void onRequestSuccessful(BaseRequest request, BaseResponse<T> response);

    void onRequestError(BaseRequest request, BaseResponse<T> response);
}
