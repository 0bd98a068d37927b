/*
 * String names for the extras passed to the web view screen: URL, title, post body, layer type,
 * return-home and back behaviour, and header and status bar visibility.
 */
package com.evberex.karry.constant

/**
 * Desc: webview参数配置项
 */
class WebViewConstant {

    companion object {

        /**
         * 获取webview的url
         */
        const val EXTRA_URL = "loadUrl"

        /**
         * 获取webview标题
         */
        const val EXTRA_TITLE = "title"

        const val EXTRA_POST_BODY = "post_body"

        const val LAYER_TYPE = "layer_type"

        const val EXTRA_RETURN_HOME = "return_home"

        /**
         * Unlike the other names here, this value is upper case, so callers must use the constant
         * rather than a typed literal.
         */
        const val IS_NEED_CAN_BACK = "IS_NEED_CAN_BACK"

        const val EXTRA_SHOW_HEADER = "extra_show_header"

        const val EXTRA_SHOW_STATUS_BAR = "extra_show_status_bar"
    }
}
