/*
 * Declares a contract interface that has no members at all.
 */
package cn.com.talteria.dxb.mvp.contract;

public interface ParentInfoContract {
}
