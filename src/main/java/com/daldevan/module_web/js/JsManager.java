/*
 * Builds a new CommonJs bridge around the given handler, typed as Object.
 */
package com.daldevan.module_web.js;

public class JsManager {
	/**
	 * 该类主要是常见的JS方法
	 */
	public static Object getCommonJs(IJsMethod iJsMethod) {
		return new CommonJs(iJsMethod);
	}


}
