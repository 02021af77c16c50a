/*
 * Function object whose invoke maps a CharSequence to its toString result; a String input comes
 * back as itself.
 */
package unnamed

internal object CharSequenceToStringMapper3 : Function1<CharSequence, String> {
    override operator fun invoke(it: CharSequence): String {
        return it.toString()
    }
}
