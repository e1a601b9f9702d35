/*
 * An EventResponse that carries a status, handed to the parent, and an error message.
 */
package com.lanranex.utils.model.action;

public class ErrorResponse extends EventResponse
{
    private String message;

    public ErrorResponse(String status, String message)
    {
        super(status);
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }
}
