/*
 * Declares no fields or methods, so as written it carries no data.
 */
package cn.com.talteria.dxb.mvp.model;

public class OrderExtendBean {
}
