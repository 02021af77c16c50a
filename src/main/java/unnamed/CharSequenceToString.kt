/*
 * Singleton function object that converts any CharSequence to a String through its toString.
 */
package unnamed

internal object CharSequenceToString : Function1<CharSequence, String> {
    override operator fun invoke(it: CharSequence): String {
        return it.toString()
    }
}
