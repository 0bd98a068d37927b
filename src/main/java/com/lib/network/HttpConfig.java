/*
 * Sets up the networking stack from an Options object. init passes the base URL, model parser and
 * debug flag to Http, registers the global listener, then hands the same options to
 * RetrofitFactory for converter, proxy and interceptor settings. Options is a fluent builder whose
 * setters return itself, so calls chain before init. RetrofitFactory builds its client once and
 * keeps it, so init must run before the first request for proxy and interceptor settings to apply.
 */
package com.lib.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lib.netcore.Http;
import com.lib.netcore.callback.ModelParser;
import com.lib.netcore.listenter.HttpGlobalListener;
import com.lib.network.callback.AppParser;

import java.util.List;

import okhttp3.Interceptor;

import retrofit2.Converter;

public class HttpConfig {

    /**
     * options must not be null: its getters are called directly, unlike
     * RetrofitFactory.setOptions, which ignores null.
     */
    public static void init(@NonNull Context context, @NonNull String baseUrl, Options options) {

        Http.init(context, baseUrl, options.getModelParser(), options.isDebug());
        Http.setHttpGlobalListener(options.getGlobalListener());
        RetrofitFactory.setOptions(options);
    }

    public static class Options {

        private boolean debug = false;  //是否为调试模式 打印log日志
        private boolean proxyEnable = true;  //是否允许代理 （false-禁用调试工具抓包）
        private ModelParser modelParser;  //数据解析类
        /**
         * Passed to Http.setHttpGlobalListener as is, so leaving it unset registers null.
         */
        private HttpGlobalListener globalListener;

        /**
         * When left null, RetrofitFactory builds Retrofit through the RetrofitManager overloads
         * that take no converter.
         */
        private Converter.Factory convertFactory;
        /**
         * A single interceptor and a list can both be given; RetrofitFactory adds the single one
         * first, then the list, so the single one runs earlier in the chain.
         */
        private Interceptor interceptor;
        private Interceptor networkInterceptor;
        private List<Interceptor> interceptorList;
        private List<Interceptor> networkInterceptorList;

        public Options() {
            // AppParser is the default; setModelParser replaces it, and a null argument is stored
            // as given.
            this.modelParser = new AppParser();
        }

        //---------------- getter

        public boolean isDebug() {
            return debug;
        }

        public boolean isProxyEnable() {
            return proxyEnable;
        }

        public Interceptor getInterceptor() {
            return interceptor;
        }

        public ModelParser getModelParser() {
            return modelParser;
        }

        public HttpGlobalListener getGlobalListener() {
            return globalListener;
        }

        public Converter.Factory getConvertFactory() {
            return convertFactory;
        }

        public Interceptor getNetworkInterceptor() {
            return networkInterceptor;
        }

        public List<Interceptor> getInterceptorList() {
            return interceptorList;
        }

        public List<Interceptor> getNetworkInterceptorList() {
            return networkInterceptorList;
        }

        //------------------- setter

        public Options setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Options setProxyEnable(boolean proxyEnable) {
            this.proxyEnable = proxyEnable;
            return this;
        }

        public Options setModelParser(ModelParser modelParser) {
            this.modelParser = modelParser;
            return this;
        }

        public Options setGlobalListener(HttpGlobalListener globalListener) {
            this.globalListener = globalListener;
            return this;
        }

        public Options setConvertFactory(Converter.Factory convertFactory) {
            this.convertFactory = convertFactory;
            return this;
        }

        public Options setNetworkInterceptor(Interceptor networkInterceptor) {
            this.networkInterceptor = networkInterceptor;
            return this;
        }

        /**
         * The list is stored by reference; RetrofitFactory may adopt this very list as its own
         * store and add to it later.
         */
        public Options setInterceptorList(List<Interceptor> interceptorList) {
            this.interceptorList = interceptorList;
            return this;
        }

        public Options setNetworkInterceptorList(List<Interceptor> networkInterceptorList) {
            this.networkInterceptorList = networkInterceptorList;
            return this;
        }

        public Options setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }
    }
}
