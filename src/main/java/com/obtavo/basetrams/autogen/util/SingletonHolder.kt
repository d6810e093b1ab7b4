package com.obtavo.basetrams.autogen.util

// Builds the instance once from the first argument given, then drops the creator.
open class SingletonHolder<T, in A>(creator: ((A) -> T)) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T = instance ?: synchronized(this) {
        instance ?: let{
            with(creator!!) {
                this(arg).apply {
                    instance = this
                    creator = null
                }
            }
        }
    }
}
