/*
 * Lazily builds one instance from the first argument passed to getInstance, using double-checked
 * locking on a volatile field.
 */
package galdalix.obtavo.com.tramsmanagementautogenreplacement.autogen.util

open class SingletonHolder<T: Any, in A>(creator : ((A) -> T)) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A) : T =
        instance ?: synchronized(this) {
            val i = instance
            if (i != null) {
                i
            } else {
                // Later arguments are ignored; creator is set to null after use so whatever it
                // captured can be collected.
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
}
