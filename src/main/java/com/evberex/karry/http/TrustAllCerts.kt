/*
 * Wraps the platform's default X509 trust manager and delegates each certificate check to it.
 * createSSLSocketFactory installs it in a TLS context, and TrustAllHostnameVerifier defers to the
 * default hostname verifier.
 */
package com.evberex.karry.http

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// //这里可以生成https证书 目前使用系统默认的证书校验
class TrustAllCerts : X509TrustManager {
    /**
     * Initialising the factory with a null KeyStore loads the system default trust store; first
     * throws if no X509 manager is returned, which fails construction.
     */
    private val defaultTrustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            init(null as KeyStore?)
            trustManagers.filterIsInstance<X509TrustManager>().first()
        }

    @Suppress("UNCHECKED_CAST")
    override fun checkClientTrusted(chain: Array<X509Certificate?>?, authType: String?) {
        // Client chains, null included, are passed straight to the default manager after an
        // unchecked cast.
        defaultTrustManager.checkClientTrusted(chain as Array<X509Certificate>?, authType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun checkServerTrusted(chain: Array<X509Certificate?>?, authType: String?) {
        // A null chain is rejected with IllegalArgumentException before delegating.
        require(chain != null) { "  Check Server x509Certificates is null" }
        defaultTrustManager.checkServerTrusted(chain as Array<X509Certificate>, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }

    companion object {
        /**
         * Any exception during context setup is swallowed, so callers receive null and must handle
         * it.
         */
        fun createSSLSocketFactory(): SSLSocketFactory? {
            var ssfFactory: SSLSocketFactory? = null
            try {
                val sc = SSLContext.getInstance("TLS")
                sc.init(null, arrayOf<TrustManager>(TrustAllCerts()), SecureRandom())
                ssfFactory = sc.socketFactory
            } catch (e: Exception) {
            }
            return ssfFactory
        }
    }

    class TrustAllHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }
}
