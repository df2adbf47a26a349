package com.tellarix.requestlib;

/**
 * A request to the backend: its path, and the fields marked with FieldName that are posted there.
 */
public abstract class BaseRequest {

    /**
     * The path of the endpoint, appended to the base URL of RequestManager.
     */
    public abstract String getUrl();
}
