package com.syberio.common.vo;

/**
 * Body that pushDefect sends to the report server.
 */
public class ReportVo<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
