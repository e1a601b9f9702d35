/*
 * Base for JSON action replies carrying a status string; static helpers build a success reply with
 * a data payload or an error reply with a message.
 */
package com.lanranex.utils.model.action;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY, property = "@class")
public abstract class EventResponse
{
    public static final String SUCCESS = "success";

    public static final String ERROR = "error";

    private String status;

    public EventResponse()
    {
    }

    public EventResponse(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }

    public static SuccessResponse getSuccesResponse(Object data)
    {
        return new SuccessResponse(SUCCESS, data);
    }

    public static ErrorResponse getErrorResponse(String message)
    {
        return new ErrorResponse(ERROR, message);
    }
}
