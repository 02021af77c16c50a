/*
 * Stateless singleton that can be passed wherever a (CharSequence) -> String function is expected.
 */
package unnamed

internal object CharSequenceToStringMapper2 : Function1<CharSequence, String> {
    override operator fun invoke(it: CharSequence): String {
        return it.toString()
    }
}
