/*
 * A generic envelope for API replies: a payload of type T plus several status, message, client and
 * token fields, each with a plain getter and setter. @Keep stops R8/ProGuard from removing or
 * renaming the class and its members.
 */
package com.quanevan.base;

import androidx.annotation.Keep;

@Keep
public final class BaseApiResponse<T> {

    /**
     * Three separate status-code fields exist side by side: code and status_code are Integer, and
     * statusCode is a String. None is derived from another, so each must be read on its own.
     */
    private Integer code;
    private String statusCode;
    private T data;
    private String message;
    private Integer status_code;
    private String status;
    private String clientId;
    private String access_token;

    /**
     * Unlike the boxed fields, which start as null, this primitive int reads 0 until
     * setApiRequestCode is called.
     */
    private int apiRequestCode;

    public BaseApiResponse() {
    }

    public int getApiRequestCode() {
        return apiRequestCode;
    }

    public void setApiRequestCode(int apiRequestCode) {
        this.apiRequestCode = apiRequestCode;
    }

    // === Getters and Setters ===
    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public Integer getStatus_code() {
        return status_code;
    }

    public void setStatus_code(Integer status_code) {
        this.status_code = status_code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }



    // === toString ===
    @Override
    public String toString() {
        // Prints the code field under the label statusCode. It leaves out statusCode, status_code,
        // access_token and apiRequestCode.
        return "ApiResponse{" +
                "clientId='" + clientId + '\'' +
                ", status='" + status + '\'' +
                ", msg='" + message + '\'' +
                ", statusCode='" + code + '\'' +
                ",`data`=" + data +
                '}';
    }
}
