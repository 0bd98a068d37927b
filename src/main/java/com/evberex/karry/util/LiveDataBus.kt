package com.evberex.karry.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide event bus: one LiveData per event class. An event class is only a key; the values
 * posted on it are of any type (a String, an Int, a data object).
 */
object LiveDataBus {

    private val bus = HashMap<Class<*>, BusMutableLiveData<Any>>()

    @Synchronized
    fun <T> with(clazz: Class<T>): BusMutableLiveData<Any> =
        bus.getOrPut(clazz) { BusMutableLiveData() }

    /**
     * observe() delivers only values set after the observer subscribed; observerSticky() with
     * sticky = true also delivers the last value on subscribe.
     */
    class BusMutableLiveData<V> : MutableLiveData<V>() {
        private var version = 0

        override fun setValue(value: V?) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in V>) {
            observerSticky(owner, false, observer)
        }

        /** For observers that name the type of the values they expect on this key. */
        @Suppress("UNCHECKED_CAST")
        fun <R> observe(owner: LifecycleOwner, block: (R) -> Unit) {
            observe(owner, Observer<V> { block(it as R) })
        }

        fun observerSticky(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in V>) {
            val since = if (sticky) -1 else version
            super.observe(owner) { if (version > since) observer.onChanged(it) }
        }
    }
}
