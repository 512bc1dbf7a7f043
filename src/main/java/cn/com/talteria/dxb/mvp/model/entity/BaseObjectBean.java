package cn.com.talteria.dxb.mvp.model.entity;

/**
 * Every answer of the server: error 0 on success, else a non-zero error with a readable message.
 */
public class BaseObjectBean<T> {
    private int error;
    private String message;
    private T data;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
