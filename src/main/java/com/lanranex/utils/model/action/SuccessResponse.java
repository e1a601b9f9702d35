/*
 * An EventResponse that carries a status, handed to the parent, and a result object of any type.
 */
package com.lanranex.utils.model.action;

public class SuccessResponse extends EventResponse
{
    private Object data;

    public SuccessResponse(String status, Object data)
    {
        super(status);
        this.data = data;
    }

    public Object getData()
    {
        return data;
    }
}
