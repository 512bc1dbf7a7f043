/*
 * Declares an entity type with no fields or methods of its own.
 */
package cn.com.talteria.dxb.mvp.model.entity;

public class OrderDetailBean {
}
