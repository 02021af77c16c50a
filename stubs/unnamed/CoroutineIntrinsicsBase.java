// The base of Kotlin's coroutine intrinsics facade: the COROUTINE_SUSPENDED marker, from kotlin-stdlib.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class CoroutineIntrinsicsBase {

    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
